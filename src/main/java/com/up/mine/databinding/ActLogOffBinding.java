/*
 * Holds the act_log_off layout's two TextViews, btnCanel and btnConfirm, as final, non-null fields
 * set once in the constructor. inflate builds the layout with the default binding component,
 * without a parent and unattached.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

public abstract class ActLogOffBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  protected ActLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCanel,
      TextView btnConfirm) {
    // The observed-field count comes from ActLogOffBindingImpl, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static ActLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActLogOffBinding>inflateInternal(inflater, R.layout.act_log_off, null, false, DataBindingUtil.getDefaultComponent());
  }
}
