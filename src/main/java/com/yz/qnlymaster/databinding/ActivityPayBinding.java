/*
 * Holds typed references to the six views of the activity_pay layout, including two LinearLayouts
 * and two TextViews, and inflates that layout detached from any parent with the default binding
 * component.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout lineAd;

  @NonNull
  public final LinearLayout lineAdYear;

  @NonNull
  public final TextView textAdPeople;

  @NonNull
  public final TextView textAdPeopleYear;

  @NonNull
  public final VideoView videoView;

  /**
   * lineAd and lineAdYear, like textAdPeople and textAdPeopleYear, share a type, so only their
   * position in this list tells them apart.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      LinearLayout lineAd,
      LinearLayout lineAdYear,
      TextView textAdPeople,
      TextView textAdPeopleYear,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.lineAd = lineAd;
    this.lineAdYear = lineAdYear;
    this.textAdPeople = textAdPeople;
    this.textAdPeopleYear = textAdPeopleYear;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the binding, whose root view comes from the ViewDataBinding base.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, DataBindingUtil.getDefaultComponent());
  }
}
