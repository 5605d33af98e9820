/*
 * Turns a layout id and an inflated root view into the matching generated binding for this
 * module's nineteen layouts. LAYOUT_IDS maps each root tag of the form layout/<name>_0 to its
 * layout id. getDataBinder uses that map to reject foreign ids and mismatched tags, then builds
 * the Impl class for the id, and getLayoutId looks a tag up in the same map. Multi-root inflation
 * and BR id names are not mapped and give null.
 */
package com.up.mine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.mine.databinding.ActAboutBindingImpl;
import com.up.mine.databinding.ActBuyVipBindingImpl;
import com.up.mine.databinding.ActCustomerBindingImpl;
import com.up.mine.databinding.ActFeedBackBindingImpl;
import com.up.mine.databinding.ActLogOffBindingImpl;
import com.up.mine.databinding.ActLoginBindingImpl;
import com.up.mine.databinding.ActOrderBindingImpl;
import com.up.mine.databinding.ActRefundBindingImpl;
import com.up.mine.databinding.ActSelfHelpBindingImpl;
import com.up.mine.databinding.ActSetBindingImpl;
import com.up.mine.databinding.ActUnbindDeviceBindingImpl;
import com.up.mine.databinding.ActUpdateApkBindingImpl;
import com.up.mine.databinding.ActWebviewBindingImpl;
import com.up.mine.databinding.DialogSimpleTwoButtonBindingImpl;
import com.up.mine.databinding.FragMine2BindingImpl;
import com.up.mine.databinding.FragOrderBindingImpl;
import com.up.mine.databinding.FragPaymentBindingImpl;
import com.up.mine.databinding.ItemBuyVipBindingImpl;
import com.up.mine.databinding.ItemMenuUesBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by root tag and valued by layout id; sized for its 19 entries.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(19);

  static {
    // Each key is the tag that layout's root carries; the _0 suffix appears on all 19.
    LAYOUT_IDS.put("layout/act_about_0", R.layout.act_about);
    LAYOUT_IDS.put("layout/act_buy_vip_0", R.layout.act_buy_vip);
    LAYOUT_IDS.put("layout/act_customer_0", R.layout.act_customer);
    LAYOUT_IDS.put("layout/act_feed_back_0", R.layout.act_feed_back);
    LAYOUT_IDS.put("layout/act_log_off_0", R.layout.act_log_off);
    LAYOUT_IDS.put("layout/act_login_0", R.layout.act_login);
    LAYOUT_IDS.put("layout/act_order_0", R.layout.act_order);
    LAYOUT_IDS.put("layout/act_refund_0", R.layout.act_refund);
    LAYOUT_IDS.put("layout/act_self_help_0", R.layout.act_self_help);
    LAYOUT_IDS.put("layout/act_set_0", R.layout.act_set);
    LAYOUT_IDS.put("layout/act_unbind_device_0", R.layout.act_unbind_device);
    LAYOUT_IDS.put("layout/act_update_apk_0", R.layout.act_update_apk);
    LAYOUT_IDS.put("layout/act_webview_0", R.layout.act_webview);
    LAYOUT_IDS.put("layout/dialog_simple_two_button_0", R.layout.dialog_simple_two_button);
    LAYOUT_IDS.put("layout/frag_mine2_0", R.layout.frag_mine2);
    LAYOUT_IDS.put("layout/frag_order_0", R.layout.frag_order);
    LAYOUT_IDS.put("layout/frag_payment_0", R.layout.frag_payment);
    LAYOUT_IDS.put("layout/item_buy_vip_0", R.layout.item_buy_vip);
    LAYOUT_IDS.put("layout/item_menu_ues_0", R.layout.item_menu_ues);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // containsValue scans every value, so this check costs one pass over the 19 entries; an id
    // outside the map returns null rather than throwing.
    if (!LAYOUT_IDS.containsValue(layoutId)) {
      return null;
    }
    final Object tag = view.getTag();
    // A root without its layout tag cannot be checked against the id, so it fails here.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag must map back to the same id. For example, layoutId act_about with the tag
    // layout/act_login_0 throws, and an unknown tag gives null from get, which equals never
    // matches.
    if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    // One case per LAYOUT_IDS entry; each Impl finds its own views under the root.
    switch (layoutId) {
      case R.layout.act_about:
        return new ActAboutBindingImpl(component, view);
      case R.layout.act_buy_vip:
        return new ActBuyVipBindingImpl(component, view);
      case R.layout.act_customer:
        return new ActCustomerBindingImpl(component, view);
      case R.layout.act_feed_back:
        return new ActFeedBackBindingImpl(component, view);
      case R.layout.act_log_off:
        return new ActLogOffBindingImpl(component, view);
      case R.layout.act_login:
        return new ActLoginBindingImpl(component, view);
      case R.layout.act_order:
        return new ActOrderBindingImpl(component, view);
      case R.layout.act_refund:
        return new ActRefundBindingImpl(component, view);
      case R.layout.act_self_help:
        return new ActSelfHelpBindingImpl(component, view);
      case R.layout.act_set:
        return new ActSetBindingImpl(component, view);
      case R.layout.act_unbind_device:
        return new ActUnbindDeviceBindingImpl(component, view);
      case R.layout.act_update_apk:
        return new ActUpdateApkBindingImpl(component, view);
      case R.layout.act_webview:
        return new ActWebviewBindingImpl(component, view);
      case R.layout.dialog_simple_two_button:
        return new DialogSimpleTwoButtonBindingImpl(component, view);
      case R.layout.frag_mine2:
        return new FragMine2BindingImpl(component, view);
      case R.layout.frag_order:
        return new FragOrderBindingImpl(component, view);
      case R.layout.frag_payment:
        return new FragPaymentBindingImpl(component, view);
      case R.layout.item_buy_vip:
        return new ItemBuyVipBindingImpl(component, view);
      case R.layout.item_menu_ues:
        return new ItemMenuUesBindingImpl(component, view);
    }
    // Reached only for an id in LAYOUT_IDS that has no case, which none of the 19 entries is.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root inflation is not mapped: any call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the lookup; a null or unknown tag both give 0.
    Integer tmpVal = tag == null ? null : LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here; every id gives null.
    return null;
  }
}
