/*
 * Holds typed references to the views of the launch web screen: a root RelativeLayout, a loading
 * view, a nested title binding and a DWebView. inflate builds the layout and then calls bind. bind
 * looks up each required child by id and fails with the resource name of the first one it cannot
 * find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.luck.picture.lib.R;

import wendu.dsbridge.DWebView;

public final class ActivityLaunchActWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LoadinIMG loading;

  @NonNull
  public final LayoutTitleLaunchGameBinding titleLayout;

  @NonNull
  public final DWebView webView;

  public ActivityLaunchActWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadinIMG loading, @NonNull LayoutTitleLaunchGameBinding titleLayout,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(2131558520, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchActWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view's id and jumps past the return to the
    // throw below.
    missingId: {
      id = R.id.loading;
      LoadinIMG loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = 2131364740;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title child is a whole included layout, so it is wrapped in its own binding rather
      // than stored as a View.
      LayoutTitleLaunchGameBinding binding_titleLayout = LayoutTitleLaunchGameBinding.bind(titleLayout);

      id = com.yaoyue.release.boxlibrary.R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a root of any other type throws a
      // ClassCastException.
      return new ActivityLaunchActWebBinding((RelativeLayout) rootView, loading, binding_titleLayout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
