/*
 * Holds typed references to the five views of the activity_ad layout and inflates that layout with
 * the default binding component, without attaching it to a parent.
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

public abstract class ActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout lineAd;

  @NonNull
  public final TextView textAdCount;

  @NonNull
  public final TextView textId;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores each view argument in the final field of the same name. The subclass passes them cast
   * from its bindings array, in this parameter order.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      LinearLayout lineAd,
      TextView textAdCount,
      TextView textId,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.lineAd = lineAd;
    this.textAdCount = textAdCount;
    this.textId = textId;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned binding's root view belongs to no
    // parent yet.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, DataBindingUtil.getDefaultComponent());
  }
}
