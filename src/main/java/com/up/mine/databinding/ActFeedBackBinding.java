/*
 * Exposes the act_feed_back layout's two EditTexts and one TextView as final, non-null fields set
 * once by the constructor. inflate uses the default binding component with no parent and no
 * attaching, so the root must be placed by the caller.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

public abstract class ActFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText idIssue;

  @NonNull
  public final EditText idResult;

  @NonNull
  public final TextView idSubmit;

  protected ActFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idIssue,
      EditText idResult,
      TextView idSubmit) {
    // ActFeedBackBindingImpl supplies 0 here, as the binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.idIssue = idIssue;
    this.idResult = idResult;
    this.idSubmit = idSubmit;
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActFeedBackBinding>inflateInternal(inflater, R.layout.act_feed_back, null, false, DataBindingUtil.getDefaultComponent());
  }
}
