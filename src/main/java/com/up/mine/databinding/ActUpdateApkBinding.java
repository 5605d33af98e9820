/*
 * Exposes three TextViews of the act_update_apk layout as public final fields, which a subclass
 * fills and inflate builds.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

public abstract class ActUpdateApkBinding extends ViewDataBinding {
  @NonNull
  public final TextView idUpdateApk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateContent;

  /**
   * Stores the views as given; the subclass passes them cast from slots 1 to 3.
   */
  protected ActUpdateApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idUpdateApk,
      TextView tvTitle,
      TextView tvUpdateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idUpdateApk = idUpdateApk;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
  }

  @NonNull
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActUpdateApkBinding>inflateInternal(inflater, R.layout.act_update_apk, null, false, DataBindingUtil.getDefaultComponent());
  }
}
