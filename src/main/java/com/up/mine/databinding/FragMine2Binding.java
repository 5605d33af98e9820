/*
 * Holds typed references to 26 views of the frag_mine2 layout: three FrameLayouts, a RecyclerView,
 * thirteen SettingRowView rows, seven TextViews, a LinearLayout and an ImageView. A subclass
 * supplies each view through the constructor, which only stores them. inflate builds the layout
 * with the library's default component. The fields are final, so they stay fixed for the life of
 * the binding.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.up.mine.R;
import com.up.mine.view.SettingRowView;

public abstract class FragMine2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final FrameLayout bannerAdTwo;

  @NonNull
  public final FrameLayout flAd;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView idMenuUse;

  /**
   * idMianZe is used as spelled and is one of the 13 SettingRowView rows in this binding.
   */
  @NonNull
  public final SettingRowView idMianZe;

  @NonNull
  public final SettingRowView idMineAbout;

  @NonNull
  public final SettingRowView idMineClearCache;

  @NonNull
  public final SettingRowView idMineEmail;

  @NonNull
  public final SettingRowView idMineFeedBack;

  /**
   * idMineLogOff and idMineLogout are two distinct views whose names differ only in case and
   * ending.
   */
  @NonNull
  public final TextView idMineLogOff;

  @NonNull
  public final TextView idMineLogout;

  @NonNull
  public final TextView idMineName;

  @NonNull
  public final SettingRowView idMineOrder;

  @NonNull
  public final TextView idMinePhone;

  @NonNull
  public final SettingRowView idMinePrivacy;

  @NonNull
  public final SettingRowView idMineRefund;

  @NonNull
  public final SettingRowView idMineSelfService;

  @NonNull
  public final SettingRowView idMineService;

  @NonNull
  public final SettingRowView idMineSet;

  @NonNull
  public final SettingRowView idMineUpdate;

  @NonNull
  public final SettingRowView idMineUsage;

  @NonNull
  public final TextView idMineVideoTxt;

  @NonNull
  public final TextView idVipTime;

  @NonNull
  public final LinearLayout topImg;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final ImageView vipImg;

  /**
   * The parameters are in alphabetical field order, and each is stored unchanged. A caller passing
   * views in another order would fill the wrong fields wherever two neighbouring parameters share
   * a type.
   */
  protected FragMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd,
      FrameLayout bannerAdTwo,
      FrameLayout flAd,
      RecyclerView idMenuUse,
      SettingRowView idMianZe,
      SettingRowView idMineAbout,
      SettingRowView idMineClearCache,
      SettingRowView idMineEmail,
      SettingRowView idMineFeedBack,
      TextView idMineLogOff,
      TextView idMineLogout,
      TextView idMineName,
      SettingRowView idMineOrder,
      TextView idMinePhone,
      SettingRowView idMinePrivacy,
      SettingRowView idMineRefund,
      SettingRowView idMineSelfService,
      SettingRowView idMineService,
      SettingRowView idMineSet,
      SettingRowView idMineUpdate,
      SettingRowView idMineUsage,
      TextView idMineVideoTxt,
      TextView idVipTime,
      LinearLayout topImg,
      TextView tv111,
      ImageView vipImg) {
    // Passes the local field count to the base class, which sizes its observed-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.bannerAdTwo = bannerAdTwo;
    this.flAd = flAd;
    this.idMenuUse = idMenuUse;
    this.idMianZe = idMianZe;
    this.idMineAbout = idMineAbout;
    this.idMineClearCache = idMineClearCache;
    this.idMineEmail = idMineEmail;
    this.idMineFeedBack = idMineFeedBack;
    this.idMineLogOff = idMineLogOff;
    this.idMineLogout = idMineLogout;
    this.idMineName = idMineName;
    this.idMineOrder = idMineOrder;
    this.idMinePhone = idMinePhone;
    this.idMinePrivacy = idMinePrivacy;
    this.idMineRefund = idMineRefund;
    this.idMineSelfService = idMineSelfService;
    this.idMineService = idMineService;
    this.idMineSet = idMineSet;
    this.idMineUpdate = idMineUpdate;
    this.idMineUsage = idMineUsage;
    this.idMineVideoTxt = idMineVideoTxt;
    this.idVipTime = idVipTime;
    this.topImg = topImg;
    this.tv111 = tv111;
    this.vipImg = vipImg;
  }

  @NonNull
  public static FragMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragMine2Binding>inflateInternal(inflater, R.layout.frag_mine2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
