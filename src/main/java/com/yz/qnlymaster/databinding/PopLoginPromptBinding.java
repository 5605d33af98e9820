/*
 * Holds the single ImageView of the pop_login_prompt layout and attaches to an existing root of
 * that layout through bind.
 */
package com.yz.qnlymaster.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

public abstract class PopLoginPromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  protected PopLoginPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * view must be a pop_login_prompt root for the cast to hold. The default component is used.
   */
  public static PopLoginPromptBinding bind(@NonNull View view) {
    return (PopLoginPromptBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_login_prompt);
  }
}
