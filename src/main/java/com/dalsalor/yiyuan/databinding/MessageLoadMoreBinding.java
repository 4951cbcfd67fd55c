/*
 * Binds the views of the message_load_more layout. inflate builds the view tree and hands its root
 * to bind, which looks up five required children by id and stores them with the root in one
 * immutable holder. A missing child stops bind with a NullPointerException that names that child's
 * id, so every field of a returned holder is non-null.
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

public final class MessageLoadMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final com.dalsalor.yiyuan.custom.LoadingView loadingView;

  @NonNull
  public final android.view.View endView;

  @NonNull
  public final android.view.View firstFrame;

  @NonNull
  public final android.view.View secondFrame;

  @NonNull
  public final android.view.View thirdFrame;

  private MessageLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull com.dalsalor.yiyuan.custom.LoadingView loadingView, @NonNull android.view.View endView, @NonNull android.view.View firstFrame, @NonNull android.view.View secondFrame, @NonNull android.view.View thirdFrame) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.endView = endView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.message_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLoadMoreBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. After a break it names the first child that was not
    // found. Lookups run in field order, starting with loading_view.
    int id;
    missingId: {
      id = R.id.loading_view;
      com.dalsalor.yiyuan.custom.LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.end_view;
      android.view.View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }
      id = R.id.first_frame;
      android.view.View firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }
      id = R.id.second_frame;
      android.view.View secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }
      id = R.id.third_frame;
      android.view.View thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new MessageLoadMoreBinding((LinearLayout) rootView, loadingView, endView, firstFrame, secondFrame, thirdFrame);
    }
    // Example: with end_view absent, the block breaks with id set to R.id.end_view, and the
    // message ends in com.dalsalor.yiyuan:id/end_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
