/*
 * Gives typed access to the image, status text and title text of the item_comic2 layout and
 * provides factories that inflate that layout or wrap an existing view of it. Factories without a
 * component use DataBindingUtil's default component and forward to the deprecated component
 * overloads. Those hand R.layout.item_comic2 to ViewDataBinding, which creates the concrete
 * subclass that sets these final fields once.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

/**
 * Base class for layout item_comic2.xml.
 */
public abstract class ItemComic2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The superclass is set up before the fields are assigned. textStatus and textTitle share a
   * type, so swapped arguments would go unnoticed at compile time.
   */
  protected ItemComic2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, AppCompatTextView textStatus, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemComic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout params for the root, and the root becomes the parent's child only
    // if attachToParent is true.
    return ViewDataBinding.<ItemComic2Binding>inflateInternal(inflater, R.layout.item_comic2, parent, attachToParent, component);
  }

  @NonNull
  public static ItemComic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the root carries no parent layout params until the
    // caller places it.
    return ViewDataBinding.<ItemComic2Binding>inflateInternal(inflater, R.layout.item_comic2, null, false, component);
  }

  public static ItemComic2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComic2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_comic2, because the library picks the
    // binding class by the layout id passed here.
    return (ItemComic2Binding)bind(component, view, R.layout.item_comic2);
  }
}
