/*
 * Wraps a list screen whose layout holds a TitleLayout, a RecyclerView and a LoadingView under a
 * ConstraintLayout root. Either inflate overload inflates the layout and calls bind. bind finds
 * the three children in that order and builds the holder, or throws an error that names the first
 * child that is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.TitleLayout;

public final class ActivityWelfareApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  public ActivityWelfareApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleLayout titleLayout, @NonNull RecyclerView recyclerView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent set the root's layout params; the
    // add happens only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(2131558559, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareApplyBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing child can be named in the error.
    int id;
    // A null lookup breaks out at once, so later children are never searched. If titleLayout and
    // recyclerView are found but loadingView is not, id holds the third value when control reaches
    // the throw.
    missingId: {
      id = 2131363383;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131364352;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131365787;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a root of any other class throws
      // ClassCastException here.
      return new ActivityWelfareApplyBinding((ConstraintLayout) rootView, titleLayout, recyclerView,
          loadingView);
    }
    // The numeric id is converted to its resource name so that the error message says which child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
