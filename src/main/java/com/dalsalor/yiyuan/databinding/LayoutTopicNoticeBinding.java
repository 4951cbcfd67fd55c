/*
 * Wraps a layout that has a LinearLayout root and one TextView child, looked up by id. inflate
 * creates the view unattached and attaches it only on request, then calls bind. bind returns the
 * holder, or throws NullPointerException naming the id of the view it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTopicNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noticeText;

  public LayoutTopicNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, so attaching is left to the branch
    // below. That branch needs a non-null parent.
    View root = inflater.inflate(2131559340, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicNoticeBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, control breaks out to the code after this block, and id then names
    // the view that was not found.
    missingId: {
      id = 2131365486;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the given view is a LinearLayout.
      return new LayoutTopicNoticeBinding((LinearLayout) rootView, noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
