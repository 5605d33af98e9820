/*
 * Holds four views of the pop_down layout: a FrameLayout named fragment, the llCopy row and two
 * text views. Like the other pop bindings, it only attaches to an existing pop_down root through
 * bind.
 */
package com.yz.qnlymaster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

public abstract class PopDownBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView tvAdCount;

  @NonNull
  public final TextView tvUrl;

  /**
   * Order must match the Impl's positional casts of bindings[1] to bindings[4].
   */
  protected PopDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment,
      LinearLayout llCopy,
      TextView tvAdCount,
      TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.llCopy = llCopy;
    this.tvAdCount = tvAdCount;
    this.tvUrl = tvUrl;
  }

  /**
   * The argument must be a pop_down root, since the cast assumes bind returns this type for
   * R.layout.pop_down.
   */
  public static PopDownBinding bind(@NonNull View view) {
    return (PopDownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_down);
  }
}
