/*
 * Binds the item_comic_left layout, rooted in a LinearLayoutCompat, to typed fields for two image
 * views (ivImg, ivStar) and three text views. Both inflate paths delegate to bind, which resolves
 * the five children in order ivImg, iv_star, text_status, text_title, text_top. bind stops at the
 * first one absent and throws with its resource name. Each field is final, so an instance always
 * refers to the views it was bound with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.qnlymaster.R;

public final class ItemComicLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTop;

  /**
   * textStatus, textTitle and textTop share one type, so the order of these arguments decides
   * which field gets which view, and a swap would still compile.
   */
  private ItemComicLeftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivStar,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textTop) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivStar = ivStar;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind. The manual
    // addView afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comic_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup breaks out, id holds exactly the view
    // that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_top;
      AppCompatTextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed. The ordered arguments must
      // line up with the constructor's parameters.
      return new ItemComicLeftBinding((LinearLayoutCompat) rootView, ivImg, ivStar, textStatus,
          textTitle, textTop);
    }
    // For example, if text_top is the only one absent, the first four lookups pass and id is
    // R.id.text_top, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
