/*
 * Binds a detail screen whose ConstraintLayout root holds a FrameLayout, a TitleLayout, a
 * RecyclerView, a TextView and a LoadingView. inflate creates the tree and hands its root to bind.
 * bind searches the root's descendants for five ids in a fixed order and fails on the first one it
 * cannot find. The title and loading lookups use the same ids as ActivityWelfareApplyBinding, so
 * views carrying those ids satisfy both binders.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.TitleLayout;

public final class ActivityWelfareDetail2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutAction;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Stores the five children and the root as given; only bind checks that each of them was found.
   */
  public ActivityWelfareDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutAction, @NonNull TitleLayout titleLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it shape the root's layout params; addView runs only
    // for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(2131558561, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareDetail2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing child can be named in the error.
    int id;
    // Each lookup records its id before searching and breaks out on null, so the throw always
    // reports the earliest missing child. If layoutAction, titleLayout and recyclerView are found
    // but textView is not, id is left at the fourth value and later lookups are skipped.
    missingId: {
      id = 2131363354;
      FrameLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = 2131363383;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131364355;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364894;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131365787;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; after all five lookups succeed, a root of
      // another class still throws ClassCastException at this cast.
      return new ActivityWelfareDetail2Binding((ConstraintLayout) rootView, layoutAction,
          titleLayout, recyclerView, textView, loadingView);
    }
    // Turns the failing id into its resource name for the exception message; an id that has no
    // name makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
