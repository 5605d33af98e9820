/*
 * Binds the item_comic_list layout, rooted in a LinearLayoutCompat, to typed fields for an image,
 * a tag container (llTag), a status text, a title text and two tag texts. Inflation always ends in
 * bind, which resolves the six children in declaration order and throws for the first absent one.
 * The fields are final, so callers get one fixed view per field for the binding's life.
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

public final class ItemComicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llTag;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  /**
   * Four parameters share the AppCompatTextView type, so only their position tells textStatus,
   * textTitle, tvTag1 and tvTag2 apart. Reordering them without updating bind would silently
   * misbind.
   */
  private ItemComicListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImg, @NonNull LinearLayoutCompat llTag,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView tvTag1, @NonNull AppCompatTextView tvTag2) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llTag = llTag;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root itself for bind. A true
    // attachToParent then adds it manually and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_comic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivImg, ll_tag, text_status, text_title, tv_tag1, tv_tag2. A null result breaks
    // out here with id left at that view, so later ids are never checked.
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      // findChildViewById searches the descendants of rootView, so llTag and the tag texts are
      // found even when the tag texts are nested inside llTag.
      LinearLayoutCompat llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.tv_tag1;
      AppCompatTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; another root type throws ClassCastException
      // here.
      return new ItemComicListBinding((LinearLayoutCompat) rootView, ivImg, llTag, textStatus,
          textTitle, tvTag1, tvTag2);
    }
    // For example, if only tv_tag2 is absent, five lookups succeed, id ends at R.id.tv_tag2, and
    // its resource name is put into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
