/*
 * Holds the two RecyclerViews of the category layout for screens to configure, and the Impl
 * subclass supplies them. inflate builds fragment_assort with no parent and returns its binding.
 */
package com.yz.qnlymaster.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.qnlymaster.R;

public abstract class FragmentAssortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvItem;

  protected FragmentAssortBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCategory, RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
    this.rvItem = rvItem;
  }

  @NonNull
  public static FragmentAssortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached and without container layout
    // params. The last argument passes no DataBindingComponent.
    return ViewDataBinding.<FragmentAssortBinding>inflateInternal(inflater, R.layout.fragment_assort, null, false, null);
  }
}
