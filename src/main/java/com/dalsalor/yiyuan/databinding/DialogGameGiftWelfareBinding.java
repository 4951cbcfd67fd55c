/*
 * View binding for a RelativeLayout-rooted layout holding a RecyclerView and a text view. inflate
 * builds the layout and passes its root to bind, which looks up both children by id. The binding
 * is returned only if both are found; otherwise bind throws a NullPointerException naming the
 * missing view's resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGameGiftWelfareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final TextView welfareText;

  public DialogGameGiftWelfareBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView giftList, @NonNull TextView welfareText) {
    this.rootView = rootView;
    this.giftList = giftList;
    this.welfareText = welfareText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameGiftWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameGiftWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflating, which keeps root as the layout's own
    // root for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558630, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameGiftWelfareBinding bind(@NonNull View rootView) {
    int id;
    // If giftList is missing, the break skips the welfareText lookup, so only the first missing
    // view is reported.
    missingId: {
      id = 2131364265;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = 2131365103;
      TextView welfareText = ViewBindings.findChildViewById(rootView, id);
      if (welfareText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if rootView is a different kind of
      // view.
      return new DialogGameGiftWelfareBinding((RelativeLayout) rootView, giftList, welfareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
