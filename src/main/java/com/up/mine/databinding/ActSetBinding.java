/*
 * Holds typed references to five views of the act_set layout: three SettingRowView rows and two
 * TextViews. A subclass supplies them by id lookup, and inflate creates the view tree and returns
 * that subclass.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;
import com.up.mine.view.SettingRowView;

public abstract class ActSetBinding extends ViewDataBinding {
  @NonNull
  public final SettingRowView idMineAbout;

  @NonNull
  public final SettingRowView idMineClearCache;

  @NonNull
  public final TextView idMineLogOff;

  @NonNull
  public final TextView idMineLogout;

  @NonNull
  public final SettingRowView idMineSelfService;

  /**
   * The two TextViews sit third and fourth in the argument list, between the row views, matching
   * their slot indexes in the subclass.
   */
  protected ActSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingRowView idMineAbout,
      SettingRowView idMineClearCache,
      TextView idMineLogOff,
      TextView idMineLogout,
      SettingRowView idMineSelfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMineAbout = idMineAbout;
    this.idMineClearCache = idMineClearCache;
    this.idMineLogOff = idMineLogOff;
    this.idMineLogout = idMineLogout;
    this.idMineSelfService = idMineSelfService;
  }

  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActSetBinding>inflateInternal(inflater, R.layout.act_set, null, false, DataBindingUtil.getDefaultComponent());
  }
}
