/*
 * Caches six required children of a welfare list row rooted in a LinearLayout: four text views, an
 * ImageView and a FrameLayout. Creation always goes through bind, which resolves the children in
 * field order and throws NullPointerException with the resource name of the first missing one. The
 * resulting references are final and stay bound to this tree.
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

public final class ItemWelfareList2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView autoSendIcon;

  @NonNull
  public final android.widget.TextView joinLabel;

  @NonNull
  public final android.widget.FrameLayout rebateContainer;

  @NonNull
  public final android.widget.TextView actionButton;

  private ItemWelfareList2Binding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView contentText, @NonNull android.widget.TextView titleText, @NonNull android.widget.ImageView autoSendIcon, @NonNull android.widget.TextView joinLabel, @NonNull android.widget.FrameLayout rebateContainer, @NonNull android.widget.TextView actionButton) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.autoSendIcon = autoSendIcon;
    this.joinLabel = joinLabel;
    this.rebateContainer = rebateContainer;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false at inflate time, and the addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareList2Binding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so the exception names exactly the failing
    // child. For example, a layout missing join_label passes content_text, title_text and
    // auto_send_icon, then breaks with id at join_label without checking rebate_container or
    // action_button.
    missingId: {
      id = R.id.content_text;
      android.widget.TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.auto_send_icon;
      android.widget.ImageView autoSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoSendIcon == null) {
        break missingId;
      }
      id = R.id.join_label;
      android.widget.TextView joinLabel = ViewBindings.findChildViewById(rootView, id);
      if (joinLabel == null) {
        break missingId;
      }
      id = R.id.rebate_container;
      // If a view that is not a FrameLayout carries this id, the typed assignment throws
      // ClassCastException rather than breaking out.
      android.widget.FrameLayout rebateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rebateContainer == null) {
        break missingId;
      }
      id = R.id.action_button;
      android.widget.TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // All six lookups succeeded, and the cast requires a LinearLayout root.
      return new ItemWelfareList2Binding((LinearLayout) rootView, contentText, titleText, autoSendIcon, joinLabel, rebateContainer, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
