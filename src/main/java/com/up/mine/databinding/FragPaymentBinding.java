/*
 * Keeps the frag_payment layout's RecyclerView, SmartRefreshLayout and TextView as final public
 * fields, set once by the subclass constructor. inflate creates the layout without a parent or
 * attachment and uses the default binding component.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.up.mine.R;

public abstract class FragPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final SmartRefreshLayout idSrf;

  @NonNull
  public final TextView tv;

  protected FragPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv,
      SmartRefreshLayout idSrf,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
    this.idSrf = idSrf;
    this.tv = tv;
  }

  @NonNull
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragPaymentBinding>inflateInternal(inflater, R.layout.frag_payment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
