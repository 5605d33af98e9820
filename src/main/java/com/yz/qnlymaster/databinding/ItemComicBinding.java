/*
 * Wraps the item_comic layout (a LinearLayout root) with final references to its image, status
 * text and title text. Inflation always funnels into bind, which resolves each child by id in a
 * fixed order and either returns a complete binding or throws for the first id it cannot find.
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

public final class ItemComicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemComicBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImg,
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
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root, which bind needs.
    // Attaching is done by hand, and a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block with id set to the failing view.
    // Only a full set of views reaches the return inside it.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemComicBinding((LinearLayout) rootView, ivImg, textStatus, textTitle);
    }
    // The failing id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
