/*
 * Binds the pop_prompt layout to typed fields for its three text views: prompt, cancel and
 * confirm. The static inflate methods build the view tree from that layout and return a binding
 * for it. The bind methods wrap a view tree that already exists. Each short overload passes the
 * default binding component on to the deprecated overload that takes the component explicitly, so
 * both paths end in the same inflate or bind call.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

public abstract class PopPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPrompt;

  /**
   * Called by the concrete binding once it has found the views; the three text views are set here
   * once and cannot change afterwards.
   */
  protected PopPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCancel, AppCompatTextView tvConfirm, AppCompatTextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static PopPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_prompt into root, attaching the result only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<PopPromptBinding>inflateInternal(inflater, R.layout.pop_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static PopPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is built unattached, so the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<PopPromptBinding>inflateInternal(inflater, R.layout.pop_prompt, null, false, component);
  }

  public static PopPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the pop_prompt layout; the binding found for it is cast to this
    // type.
    return (PopPromptBinding)bind(component, view, R.layout.pop_prompt);
  }
}
