/*
 * Holds the views of an emoji item: an ImageView and an ArrowRectangleView under a LinearLayout
 * root. The one-argument inflate delegates with no parent and no attachment. The three-argument
 * form inflates, optionally attaches, then hands the root to bind, which checks each required
 * child in turn and throws on the first one not found.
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

import com.dalsalor.yiyuan.custom.ArrowRectangleView;

public final class BigEmojiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ArrowRectangleView viewArrow;

  public BigEmojiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmoji,
      @NonNull ArrowRectangleView viewArrow) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes that need a parent are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558569, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigEmojiItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the ID just tried,
    // so the message after the block names exactly that view.
    missingId: {
      id = 2131363269;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = 2131363813;
      ArrowRectangleView viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      return new BigEmojiItemBinding((LinearLayout) rootView, ivEmoji, viewArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
