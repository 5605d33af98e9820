/*
 * Gives typed access to four TextViews of the dialog_simple_two_button layout. It binds a view
 * that has already been inflated instead of inflating one.
 */
package com.up.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

public abstract class DialogSimpleTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView idTvText;

  @NonNull
  public final TextView idTvTitle;

  protected DialogSimpleTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCanel,
      TextView btnConfirm,
      TextView idTvText,
      TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.idTvText = idTvText;
    this.idTvTitle = idTvTitle;
  }

  /**
   * Binds an already inflated view from the dialog_simple_two_button layout through the default
   * component and casts the base result to this type.
   */
  public static DialogSimpleTwoButtonBinding bind(@NonNull View view) {
    return (DialogSimpleTwoButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_simple_two_button);
  }
}
