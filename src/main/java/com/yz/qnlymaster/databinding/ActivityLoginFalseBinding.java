/*
 * Holds the five TextViews of the activity_login_false layout and inflates that layout detached
 * from any parent with the default binding component.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

public abstract class ActivityLoginFalseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvZhuce;

  /**
   * All five parameters share the type TextView, so only their order decides which field each view
   * lands in.
   */
  protected ActivityLoginFalseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tvLogin,
      TextView tvZhuce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvLogin = tvLogin;
    this.tvZhuce = tvZhuce;
  }

  @NonNull
  public static ActivityLoginFalseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with attachToParent false and no parent, so the root is free to be placed by the
    // caller.
    return ViewDataBinding.<ActivityLoginFalseBinding>inflateInternal(inflater, R.layout.activity_login_false, null, false, DataBindingUtil.getDefaultComponent());
  }
}
