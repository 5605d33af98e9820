/*
 * Holds typed references to six views of the act_login layout: two EditTexts, an ImageView, two
 * TextViews and a CountDownTextView. A subclass finds these views by id and passes them to the
 * constructor. inflate builds the layout through the data binding library and returns that
 * subclass.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;
import com.up.mine.view.CountDownTextView;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView idLoginCheck;

  @NonNull
  public final TextView idLoginCheckTv;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final CountDownTextView sentCode;

  /**
   * Parameters are stored in the order the subclass reads them from its lookup slots, each already
   * cast to its field type.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etPhone,
      ImageView idLoginCheck,
      TextView idLoginCheckTv,
      TextView phoneLogin,
      CountDownTextView sentCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.idLoginCheck = idLoginCheck;
    this.idLoginCheckTv = idLoginCheckTv;
    this.phoneLogin = phoneLogin;
    this.sentCode = sentCode;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, DataBindingUtil.getDefaultComponent());
  }
}
