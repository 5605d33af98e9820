/*
 * Wraps the item_comic_two layout, rooted in a LinearLayout, with final typed references to an
 * image, a status text and a title text. Both inflate overloads route through bind, which looks up
 * the three children by id and returns the binding only when all are present. Otherwise it throws
 * with the first missing id's resource name.
 */
package com.yz.qnlymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.qnlymaster.R;

public final class ItemComicTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * textStatus and textTitle are the same type, so their position in this call is what keeps each
   * field on the right view.
   */
  private ItemComicTwoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the layout root
    // rather than the parent. The root is attached afterwards by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_comic_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still naming the failed view. The return inside is
    // reached only when all three are found.
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      // The root must be a LinearLayout; other root types throw ClassCastException at this cast.
      return new ItemComicTwoBinding((LinearLayout) rootView, ivImg, textStatus, textTitle);
    }
    // The numeric id is converted to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
