/*
 * Holds the three views of the frag_order layout as final public fields: a RecyclerView, the
 * SmartRefreshLayout and a TextView. The generated subclass fills them once in its constructor.
 * inflate builds the layout with no parent, leaves it unattached and uses the default binding
 * component.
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

public abstract class FragOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final SmartRefreshLayout idSrf;

  @NonNull
  public final TextView tv;

  protected FragOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv,
      SmartRefreshLayout idSrf,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
    this.idSrf = idSrf;
    this.tv = tv;
  }

  @NonNull
  public static FragOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragOrderBinding>inflateInternal(inflater, R.layout.frag_order, null, false, DataBindingUtil.getDefaultComponent());
  }
}
