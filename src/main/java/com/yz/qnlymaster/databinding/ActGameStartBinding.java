/*
 * Abstract data-binding base for the act_game_start layout. It exposes nine views, such as the
 * progress bar, the error row and the name, start, URL and download texts, as final fields that
 * are never null. Its inflate and bind factories use either the default component or one passed
 * in, and delegate to ViewDataBinding helpers with layout act_game_start. ActGameStartBindingImpl
 * provides the concrete views.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

public abstract class ActGameStartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvUrl;

  /**
   * Fields are set in parameter order, and the subclass must pass its casts in the same order.
   */
  protected ActGameStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd, CardView cardView, AppCompatImageView ivImg,
      LinearLayoutCompat llError, ProgressBar progressBar, AppCompatTextView tvDown,
      AppCompatTextView tvName, AppCompatTextView tvStart, AppCompatTextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.llError = llError;
    this.progressBar = progressBar;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvUrl = tvUrl;
  }

  /**
   * Uses the default component. attachToRoot decides whether the layout joins root.
   */
  @NonNull
  public static ActGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the layout id is fixed to act_game_start.
   */
  @Deprecated
  @NonNull
  public static ActGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGameStartBinding>inflateInternal(inflater, R.layout.act_game_start, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the returned view detached.
    return ViewDataBinding.<ActGameStartBinding>inflateInternal(inflater, R.layout.act_game_start, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static ActGameStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGameStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result to this binding type for act_game_start.
    return (ActGameStartBinding)bind(component, view, R.layout.act_game_start);
  }
}
