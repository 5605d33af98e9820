/*
 * Holds eight views of an item layout as final public fields: seven TextViews and the LinearLayout
 * idVipRoot. A subclass passes them to the constructor together with the binding component, the
 * root view and the count of observed fields. Each field keeps its view for the life of the
 * binding.
 */
package com.up.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView idDescTv;

  @NonNull
  public final TextView idHot;

  @NonNull
  public final TextView idOriginalPrice;

  @NonNull
  public final TextView idVipDuration;

  @NonNull
  public final TextView idVipName;

  @NonNull
  public final TextView idVipPrice;

  @NonNull
  public final LinearLayout idVipRoot;

  @NonNull
  public final TextView idVipUnit;

  /**
   * Each field takes its view by position, so the argument order must match the slot order the
   * subclass casts from.
   */
  protected ItemBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idDescTv,
      TextView idHot,
      TextView idOriginalPrice,
      TextView idVipDuration,
      TextView idVipName,
      TextView idVipPrice,
      LinearLayout idVipRoot,
      TextView idVipUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDescTv = idDescTv;
    this.idHot = idHot;
    this.idOriginalPrice = idOriginalPrice;
    this.idVipDuration = idVipDuration;
    this.idVipName = idVipName;
    this.idVipPrice = idVipPrice;
    this.idVipRoot = idVipRoot;
    this.idVipUnit = idVipUnit;
  }
}
