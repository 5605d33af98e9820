/*
 * Holds the history and like RecyclerViews of the bookshelf layout, which the Impl subclass fills
 * in. inflate builds fragment_bookshelf with no parent and returns its binding.
 */
package com.yz.qnlymaster.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.qnlymaster.R;

public abstract class FragmentBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvLike;

  protected FragmentBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHistory, RecyclerView rvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
    this.rvLike = rvLike;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root gets no container layout params. No
    // DataBindingComponent is passed.
    return ViewDataBinding.<FragmentBookshelfBinding>inflateInternal(inflater, R.layout.fragment_bookshelf, null, false, null);
  }
}
