/*
 * Holds typed references to a FrameLayout, a LinearLayout, a ProgressBar and a TitleBar from the
 * act_webview layout. The subclass supplies them after id lookup, and inflate builds the layout.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;
import com.up.mine.view.TitleBar;

public abstract class ActWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Fields are set in parameter order; the subclass casts slot 1 to FrameLayout and slot 4 to
   * TitleBar.
   */
  protected ActWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      LinearLayout idBottomLl,
      ProgressBar mProgressBar,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.idBottomLl = idBottomLl;
    this.mProgressBar = mProgressBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActWebviewBinding>inflateInternal(inflater, R.layout.act_webview, null, false, DataBindingUtil.getDefaultComponent());
  }
}
