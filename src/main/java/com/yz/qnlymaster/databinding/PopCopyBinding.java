/*
 * Holds the close icon and four text views of the pop_copy layout. It offers only bind, so it
 * attaches to an already inflated pop_copy root rather than inflating one.
 */
package com.yz.qnlymaster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.R;

public abstract class PopCopyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyPan;

  @NonNull
  public final TextView tvGameUrl;

  @NonNull
  public final TextView tvUrl;

  /**
   * Parameters must stay in this order, because the Impl passes bindings[1] to bindings[5]
   * positionally.
   */
  protected PopCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvCopy,
      TextView tvCopyPan,
      TextView tvGameUrl,
      TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCopy = tvCopy;
    this.tvCopyPan = tvCopyPan;
    this.tvGameUrl = tvGameUrl;
    this.tvUrl = tvUrl;
  }

  /**
   * view must be the root of an inflated pop_copy layout. The cast relies on bind returning this
   * type for that layout id. The default DataBindingComponent is used.
   */
  public static PopCopyBinding bind(@NonNull View view) {
    return (PopCopyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_copy);
  }
}
