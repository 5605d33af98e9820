/*
 * Abstract data-binding base for the act_game_box layout. It exposes eleven of the layout's views
 * as final fields that are never null. Its static inflate and bind factories inflate or wrap the
 * layout and return an instance. Without an explicit component they use the default component from
 * DataBindingUtil, and the work is done by ViewDataBinding's inflateInternal and bind helpers.
 * ActGameBoxBindingImpl supplies the views through the protected constructor.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.qnlymaster.R;

public abstract class ActGameBoxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final FrameLayout fladd;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat lineTry;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * Stores each view once; the parameter order must match the order in which the subclass passes
   * its casts, or a field receives the wrong view.
   */
  protected ActGameBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd, CardView cardView, ConstraintLayout clDetail, FrameLayout fladd,
      AppCompatImageView ivImg, LinearLayoutCompat lineTry, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recyclerView, AppCompatTextView tvCountDown, AppCompatTextView tvDown,
      AppCompatTextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.cardView = cardView;
    this.clDetail = clDetail;
    this.fladd = fladd;
    this.ivImg = ivImg;
    this.lineTry = lineTry;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvCountDown = tvCountDown;
    this.tvDown = tvDown;
    this.tvScore = tvScore;
  }

  /**
   * Convenience form that uses the default component. With attachToRoot true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ActGameBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the layout id is fixed to act_game_box.
   */
  @Deprecated
  @NonNull
  public static ActGameBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGameBoxBinding>inflateInternal(inflater, R.layout.act_game_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActGameBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGameBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent.
    return ViewDataBinding.<ActGameBoxBinding>inflateInternal(inflater, R.layout.act_game_box, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  @NonNull
  public static ActGameBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGameBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type; the layout id passed in is
    // act_game_box.
    return (ActGameBoxBinding)bind(component, view, R.layout.act_game_box);
  }
}
