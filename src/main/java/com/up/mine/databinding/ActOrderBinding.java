/*
 * Holds typed references to the ViewPager and SlidingTabLayout of the act_order layout. A subclass
 * fills them through the constructor after looking them up by id.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.up.mine.R;

public abstract class ActOrderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout tabs;

  protected ActOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mViewPager,
      SlidingTabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.tabs = tabs;
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActOrderBinding>inflateInternal(inflater, R.layout.act_order, null, false, DataBindingUtil.getDefaultComponent());
  }
}
