/*
 * Holds typed references to six views of the item_box layout (a card, an image, a linear container
 * and three text views) and gives static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the component-taking overloads. Those pass R.layout.item_box to
 * ViewDataBinding, which builds the concrete subclass whose constructor fills these fields. The
 * fields are final and set once, so a binding always points at the views it was built with.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

/**
 * Base class for layout item_box.xml.
 */
public abstract class ItemBoxBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat lineTry;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * The base constructor runs first with the component, root and local field count, then each view
   * is stored. Several parameters share the AppCompatTextView type, so a subclass that passes them
   * in the wrong order still compiles but binds the wrong view.
   */
  protected ItemBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView ivImg, LinearLayoutCompat lineTry,
      AppCompatTextView tvCountDown, AppCompatTextView tvDown, AppCompatTextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.lineTry = lineTry;
    this.tvCountDown = tvCountDown;
    this.tvDown = tvDown;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attach flag go straight to the library inflation, so the usual LayoutInflater
    // rules hold: with a parent the root gets that parent's layout params, and it is added to the
    // parent only when attachToParent is true.
    return ViewDataBinding.<ItemBoxBinding>inflateInternal(inflater, R.layout.item_box, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and no attach leaves the root without parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemBoxBinding>inflateInternal(inflater, R.layout.item_box, null, false, component);
  }

  public static ItemBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding chosen by the layout id, so the cast
    // holds only when the view really was inflated from item_box.
    return (ItemBoxBinding)bind(component, view, R.layout.item_box);
  }
}
