/*
 * Holds the inflated item_tool_box tree: the root LinearLayout and ten required descendant views.
 * inflate builds the tree unattached, adds it to the parent if asked, and then calls bind. bind
 * looks up each view by id in a fixed order. It either returns a binding with every field non-null
 * or throws, naming the first id it could not find.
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

public final class ItemToolBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.TextView tvToUse;

  @NonNull
  public final android.widget.LinearLayout llMoreIntro;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.view.View viewLineTop;

  @NonNull
  public final android.view.View viewLineBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoreItem;

  @NonNull
  public final android.widget.ImageView toggleIcon;

  @NonNull
  public final android.widget.TextView toggleText;

  /**
   * Only bind calls this, once all ten lookups have returned non-null views.
   */
  private ItemToolBoxBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView ivVideo, @NonNull android.widget.TextView tvToUse, @NonNull android.widget.LinearLayout llMoreIntro, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView contentText, @NonNull android.view.View viewLineTop, @NonNull android.view.View viewLineBottom, @NonNull androidx.recyclerview.widget.RecyclerView rvMoreItem, @NonNull android.widget.ImageView toggleIcon, @NonNull android.widget.TextView toggleText) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvToUse = tvToUse;
    this.llMoreIntro = llMoreIntro;
    this.titleText = titleText;
    this.contentText = contentText;
    this.viewLineTop = viewLineTop;
    this.viewLineBottom = viewLineBottom;
    this.rvMoreItem = rvMoreItem;
    this.toggleIcon = toggleIcon;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root the parent's
    // layout params without adding it; the add happens below only on request.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_tool_box, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the missing view. For example,
    // if ll_more_intro is absent, the block exits after the first two lookups succeed, and id
    // still holds R.id.ll_more_intro, which the error then names.
    missingId: {
      id = R.id.iv_video;
      android.widget.ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }
      id = R.id.tv_to_use;
      android.widget.TextView tvToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvToUse == null) {
        break missingId;
      }
      id = R.id.ll_more_intro;
      android.widget.LinearLayout llMoreIntro = ViewBindings.findChildViewById(rootView, id);
      if (llMoreIntro == null) {
        break missingId;
      }
      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.content_text;
      android.widget.TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.view_line_top;
      // Typed as a plain View, so any view class with this id is accepted.
      android.view.View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }
      id = R.id.view_line_bottom;
      android.view.View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }
      id = R.id.rv_more_item;
      androidx.recyclerview.widget.RecyclerView rvMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreItem == null) {
        break missingId;
      }
      id = R.id.toggle_icon;
      android.widget.ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }
      id = R.id.toggle_text;
      android.widget.TextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }
      // Casting the root to LinearLayout throws ClassCastException if bind is given any other root
      // type.
      return new ItemToolBoxBinding((LinearLayout) rootView, ivVideo, tvToUse, llMoreIntro, titleText, contentText, viewLineTop, viewLineBottom, rvMoreItem, toggleIcon, toggleText);
    }
    // Converts the failing numeric id to its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
