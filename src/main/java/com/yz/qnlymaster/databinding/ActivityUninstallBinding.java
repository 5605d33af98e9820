/*
 * Binds activity_uninstall, a layout with no views by id, so the binding holds only its root and
 * inflates it detached from any parent.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

public abstract class ActivityUninstallBinding extends ViewDataBinding {
  /**
   * Passes the arguments straight to ViewDataBinding; there are no view fields to set.
   */
  protected ActivityUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return ViewDataBinding.<ActivityUninstallBinding>inflateInternal(inflater, R.layout.activity_uninstall, null, false, DataBindingUtil.getDefaultComponent());
  }
}
