/*
 * Binds the collection_emoji_item layout, a LinearLayout root holding two divider views and an
 * emoji image. inflate creates the tree and passes its root to bind. bind finds the three children
 * by resource ID and returns them in a CollectionEmojiItemBinding, or throws if any of them is
 * missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class CollectionEmojiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView emojiImage;

  public CollectionEmojiItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull ImageView emojiImage) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.emojiImage = emojiImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. The view joins the parent
    // through addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.collection_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionEmojiItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the block is left with id still holding that view's ID. The
    // exception below therefore names the first missing child, checked in the order: top divider,
    // bottom divider, image.
    missingId: {
      id = 2131362340;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131362341;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131363081;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new CollectionEmojiItemBinding((LinearLayout) rootView, dividerTop, dividerBottom,
          emojiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
