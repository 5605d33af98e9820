/*
 * Holds the single FrameLayout container of the item_temic_ad layout. Unlike the fragment
 * bindings, its inflate lets the caller choose the parent and whether to attach.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

public abstract class ItemTemicAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mFeedContainer;

  protected ItemTemicAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mFeedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFeedContainer = mFeedContainer;
  }

  @NonNull
  public static ItemTemicAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller supplies root and attachToRoot. A list item can pass its parent with attachToRoot
    // false, which keeps the parent's layout params without attaching. The default
    // DataBindingComponent is used.
    return ViewDataBinding.<ItemTemicAdBinding>inflateInternal(inflater, R.layout.item_temic_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
