/*
 * View binding for layout_add_emoji_loading: it holds the LinearLayout root and six child views
 * found by id. inflate always inflates without attaching, adds the view to the parent only when
 * asked, then hands it to bind. bind looks up each required child in a fixed order and builds the
 * binding only when all six are found. A missing child stops the search at that id and raises a
 * NullPointerException that names the resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class LayoutAddEmojiLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEmojis;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Private, so bind is the only way an instance is created.
   */
  private LayoutAddEmojiLoadingBinding(@NonNull LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvEmojis, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.TextView tvConfirm, @NonNull android.widget.TextView tvCancel, @NonNull android.widget.TextView tvCount, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.rvEmojis = rvEmojis;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddEmojiLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root tag are not resolved into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddEmojiLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent; attaching is then done separately with addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.layout_add_emoji_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddEmojiLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    missingId: {
      id = R.id.rv_emojis;
      androidx.recyclerview.widget.RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojis == null) {
        break missingId;
      }
      id = R.id.iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      android.widget.TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      android.widget.TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_count;
      android.widget.TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast expects the view passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new LayoutAddEmojiLoadingBinding((LinearLayout) rootView, rvEmojis, ivClose, tvConfirm, tvCancel, tvCount, tvTitle);
    }
    // For example, when tv_count is absent, id holds R.id.tv_count and getResourceName returns a
    // "package:id/tv_count" form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
