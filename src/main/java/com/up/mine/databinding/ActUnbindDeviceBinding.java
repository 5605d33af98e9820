/*
 * Gives typed access to seven views of the act_unbind_device layout: two LinearLayouts and five
 * TextViews. The subclass looks them up by id and passes them in constructor order. inflate
 * creates the layout and returns that subclass.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

public abstract class ActUnbindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idUnbindDevInfo;

  @NonNull
  public final LinearLayout idUnbindDevLl;

  @NonNull
  public final TextView idUnbindDevTime;

  @NonNull
  public final TextView idUnbindSubmit;

  @NonNull
  public final TextView idUserDevice;

  @NonNull
  public final TextView idUserId;

  @NonNull
  public final TextView idUserPhone;

  /**
   * The parameter order follows the subclass's slots 1 to 7, from idUnbindDevInfo to idUserPhone.
   * Reordering these parameters without changing the casts would put views into the wrong fields.
   */
  protected ActUnbindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idUnbindDevInfo,
      LinearLayout idUnbindDevLl,
      TextView idUnbindDevTime,
      TextView idUnbindSubmit,
      TextView idUserDevice,
      TextView idUserId,
      TextView idUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idUnbindDevInfo = idUnbindDevInfo;
    this.idUnbindDevLl = idUnbindDevLl;
    this.idUnbindDevTime = idUnbindDevTime;
    this.idUnbindSubmit = idUnbindSubmit;
    this.idUserDevice = idUserDevice;
    this.idUserId = idUserId;
    this.idUserPhone = idUserPhone;
  }

  @NonNull
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActUnbindDeviceBinding>inflateInternal(inflater, R.layout.act_unbind_device, null, false, DataBindingUtil.getDefaultComponent());
  }
}
