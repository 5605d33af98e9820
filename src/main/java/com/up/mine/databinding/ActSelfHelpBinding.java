/*
 * Exposes four SettingRowView rows of the act_self_help layout as public final fields. The
 * subclass resolves each row by id and hands it to the constructor. inflate builds the layout
 * through the data binding library's default component.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;
import com.up.mine.view.SettingRowView;

public abstract class ActSelfHelpBinding extends ViewDataBinding {
  @NonNull
  public final SettingRowView idMineClickTermination;

  @NonNull
  public final SettingRowView idMineInvoicing;

  @NonNull
  public final SettingRowView idMineRefund;

  @NonNull
  public final SettingRowView idMineUnbindDevice;

  /**
   * The argument order must match the subclass's slot order, from idMineClickTermination at slot 1
   * through idMineUnbindDevice at slot 4.
   */
  protected ActSelfHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingRowView idMineClickTermination,
      SettingRowView idMineInvoicing,
      SettingRowView idMineRefund,
      SettingRowView idMineUnbindDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMineClickTermination = idMineClickTermination;
    this.idMineInvoicing = idMineInvoicing;
    this.idMineRefund = idMineRefund;
    this.idMineUnbindDevice = idMineUnbindDevice;
  }

  @NonNull
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActSelfHelpBinding>inflateInternal(inflater, R.layout.act_self_help, null, false, DataBindingUtil.getDefaultComponent());
  }
}
