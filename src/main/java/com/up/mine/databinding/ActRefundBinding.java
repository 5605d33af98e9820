/*
 * Gives typed access to three TextViews of the act_refund layout. The subclass supplies them by
 * id, and inflate builds the layout.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

public abstract class ActRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView idRefundSubmit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  protected ActRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idRefundSubmit,
      TextView tv1,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRefundSubmit = idRefundSubmit;
    this.tv1 = tv1;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActRefundBinding>inflateInternal(inflater, R.layout.act_refund, null, false, DataBindingUtil.getDefaultComponent());
  }
}
