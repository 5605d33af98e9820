/*
 * Holds the nine views of the act_buy_vip layout (a Banner, a RecyclerView, two CheckBoxes, two
 * LinearLayouts, an ImageView and two TextViews) as final, non-null fields that the constructor
 * sets once from ActBuyVipBindingImpl's lookup. inflate builds the layout with no parent, without
 * attaching and with the default binding component, so the caller adds the root to its screen.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.up.mine.R;
import com.youth.banner.Banner;

public abstract class ActBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView idAgreementTv;

  @NonNull
  public final LinearLayout idAilCl;

  @NonNull
  public final CheckBox idAliBox;

  /**
   * idCheckBox is an ImageView, not a CheckBox like idAliBox and idWxBox.
   */
  @NonNull
  public final ImageView idCheckBox;

  @NonNull
  public final TextView idPriceTv;

  @NonNull
  public final RecyclerView idVipRv;

  @NonNull
  public final CheckBox idWxBox;

  @NonNull
  public final LinearLayout idWxCl;

  protected ActBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      TextView idAgreementTv,
      LinearLayout idAilCl,
      CheckBox idAliBox,
      ImageView idCheckBox,
      TextView idPriceTv,
      RecyclerView idVipRv,
      CheckBox idWxBox,
      LinearLayout idWxCl) {
    // The local field count is the number of observed fields; ActBuyVipBindingImpl passes 0, as no
    // field is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.idAgreementTv = idAgreementTv;
    this.idAilCl = idAilCl;
    this.idAliBox = idAliBox;
    this.idCheckBox = idCheckBox;
    this.idPriceTv = idPriceTv;
    this.idVipRv = idVipRv;
    this.idWxBox = idWxBox;
    this.idWxCl = idWxCl;
  }

  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActBuyVipBinding>inflateInternal(inflater, R.layout.act_buy_vip, null, false, DataBindingUtil.getDefaultComponent());
  }
}
