/*
 * Exposes the fourteen views of fragment_home_new: a Banner, three FrameLayouts, three titles,
 * three RecyclerViews, three more-links and a VideoView. The Impl subclass supplies them through
 * the constructor. The numbered fields come in parallel triples, so code filling section 2 uses
 * homeTitle2, recyclerView2 and tvMore2 together. inflate builds the layout detached from any
 * parent.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.yz.qnlymaster.R;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flAd2;

  @NonNull
  public final FrameLayout flAd3;

  @NonNull
  public final TextView homeTitle1;

  @NonNull
  public final TextView homeTitle2;

  @NonNull
  public final TextView homeTitle3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameter order must match the casts in the Impl's private constructor, which passes
   * bindings[1] through bindings[14] in exactly this order.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      FrameLayout flAd,
      FrameLayout flAd2,
      FrameLayout flAd3,
      TextView homeTitle1,
      TextView homeTitle2,
      TextView homeTitle3,
      RecyclerView recyclerView1,
      RecyclerView recyclerView2,
      RecyclerView recyclerView3,
      TextView tvMore1,
      TextView tvMore2,
      TextView tvMore3,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flAd = flAd;
    this.flAd2 = flAd2;
    this.flAd3 = flAd3;
    this.homeTitle1 = homeTitle1;
    this.homeTitle2 = homeTitle2;
    this.homeTitle3 = homeTitle3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflate passes DataBindingUtil's default component, unlike the assort and bookshelf
    // inflates, which pass null. It still uses no parent and does not attach.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, DataBindingUtil.getDefaultComponent());
  }
}
