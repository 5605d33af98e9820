/*
 * Exposes the RecyclerView and TitleBar that ComicListActivity fills, and inflates
 * activity_comic_list without a parent and with a null component.
 */
package com.yz.qnlymaster.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.up.mine.view.TitleBar;

import com.yz.qnlymaster.R;

public abstract class ActivityComicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores recyclerView and titleBar in parameter order, as the subclass casts them from slots 1
   * and 2.
   */
  protected ActivityComicListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityComicListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityComicListBinding>inflateInternal(inflater, R.layout.activity_comic_list, null, false, null);
  }
}
