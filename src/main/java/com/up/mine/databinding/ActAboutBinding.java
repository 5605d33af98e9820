/*
 * Exposes the four views of the act_about layout as final, non-null fields, set once by the
 * constructor after ActAboutBindingImpl finds them. inflate builds the layout with the default
 * binding component, no parent and no attaching, so the caller places the root itself.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;
import com.up.mine.view.SettingRowView;

public abstract class ActAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idAboutIcon;

  @NonNull
  public final SettingRowView idMinePrivacy;

  @NonNull
  public final SettingRowView idMineService;

  @NonNull
  public final TextView idVersionAppname;

  protected ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idAboutIcon,
      SettingRowView idMinePrivacy,
      SettingRowView idMineService,
      TextView idVersionAppname) {
    // _localFieldCount is how many observed fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.idAboutIcon = idAboutIcon;
    this.idMinePrivacy = idMinePrivacy;
    this.idMineService = idMineService;
    this.idVersionAppname = idVersionAppname;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, null, false, DataBindingUtil.getDefaultComponent());
  }
}
