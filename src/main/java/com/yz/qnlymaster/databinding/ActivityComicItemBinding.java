/*
 * Gives ComicItemActivity typed access to the cover image, chapter list, description, name and
 * title bar of activity_comic_item, and inflates that layout detached from any parent.
 */
package com.yz.qnlymaster.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.up.mine.view.TitleBar;

import com.yz.qnlymaster.R;

public abstract class ActivityComicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the fields in parameter order. The subclass must pass imgCenter, recyclerView,
   * textDescription, textName and titleBar in exactly this sequence.
   */
  protected ActivityComicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCenter, RecyclerView recyclerView, TextView textDescription, TextView textName, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCenter = imgCenter;
    this.recyclerView = recyclerView;
    this.textDescription = textDescription;
    this.textName = textName;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityComicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null binding component, so no component reaches the binding.
    return ViewDataBinding.<ActivityComicItemBinding>inflateInternal(inflater, R.layout.activity_comic_item, null, false, null);
  }
}
