/*
 * Holds typed references to the six views of the activity_benefit layout, two of them
 * LinearLayouts, and inflates that layout detached from any parent with the default binding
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

public abstract class ActivityBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout lineAd;

  @NonNull
  public final LinearLayout lineAdYear;

  @NonNull
  public final TextView textAdCount;

  @NonNull
  public final TextView textAdPeople;

  @NonNull
  public final VideoView videoView;

  /**
   * The two LinearLayout arguments are told apart only by position. lineAd comes before
   * lineAdYear, and a caller that swapped them would still compile.
   */
  protected ActivityBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      LinearLayout lineAd,
      LinearLayout lineAdYear,
      TextView textAdCount,
      TextView textAdPeople,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.lineAd = lineAd;
    this.lineAdYear = lineAdYear;
    this.textAdCount = textAdCount;
    this.textAdPeople = textAdPeople;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the binding object rather than a view; the inflated layout is reached through the
    // root the ViewDataBinding base keeps.
    return ViewDataBinding.<ActivityBenefitBinding>inflateInternal(inflater, R.layout.activity_benefit, null, false, DataBindingUtil.getDefaultComponent());
  }
}
