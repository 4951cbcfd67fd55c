/*
 * Wraps a ConstraintLayout root holding a view pager and two text views, exposing all three as
 * fields. inflate creates the tree and passes it to bind, which resolves each view by ID and
 * throws if any is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.CatchViewPage;

public final class ActivityImageReaderBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final TextView textView;
  @NonNull public final CatchViewPage viewPager;
  @NonNull public final TextView veryImageViewpagerText;

  /**
   * No checks happen here; bind is the step that guarantees all three views exist.
   */
  public ActivityImageReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull CatchViewPage viewPager,
      @NonNull TextView veryImageViewpagerText) {
    this.rootView = rootView;
    this.textView = textView;
    this.viewPager = viewPager;
    this.veryImageViewpagerText = veryImageViewpagerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, and it is attached below only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(2131558518, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageReaderBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so a failed lookup can name it in the thrown exception.
    int id;
    missingId: {
      // Stops at the first missing view in this order, so later views are not looked up.
      id = 2131365373;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131365642;
      CatchViewPage viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131365643;
      TextView veryImageViewpagerText = ViewBindings.findChildViewById(rootView, id);
      if (veryImageViewpagerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityImageReaderBinding((ConstraintLayout) rootView, textView, viewPager,
          veryImageViewpagerText);
    }
    // Builds the message from the resource name of the ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
