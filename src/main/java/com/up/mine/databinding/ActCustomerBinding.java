/*
 * Keeps the act_customer layout's TextView and RecyclerView as final, non-null fields assigned
 * once in the constructor. inflate builds the layout with the default binding component, without a
 * parent and unattached, leaving the caller to add the root.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.up.mine.R;

public abstract class ActCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView idCustomerBtu;

  @NonNull
  public final RecyclerView idCustomerRv;

  protected ActCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idCustomerBtu,
      RecyclerView idCustomerRv) {
    // The Impl passes 0 local fields, since no observable field is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.idCustomerBtu = idCustomerBtu;
    this.idCustomerRv = idCustomerRv;
  }

  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActCustomerBinding>inflateInternal(inflater, R.layout.act_customer, null, false, DataBindingUtil.getDefaultComponent());
  }
}
