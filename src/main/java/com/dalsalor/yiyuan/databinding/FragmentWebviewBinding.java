/*
 * View binding for a layout with a LoadinIMG and a DWebView from the dsbridge library under a
 * ConstraintLayout root. It looks up the same two child ids as FragmentWebCommunityBinding and
 * follows the same flow. inflate builds the tree detached, optionally attaches it, then calls
 * bind, which returns a binding or throws a NullPointerException naming the missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadinIMG;

import wendu.dsbridge.DWebView;

/**
 * A view binding for {@link View} or ViewGroup layouts that associates
 * each {@code android:id} with a field for convenient access.
 *
 */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadinIMG loadingImage;

  @NonNull
  public final DWebView webView;

  public FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadinIMG loadingImage, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target, so when attachToParent is true it must be
    // non-null for addView to work.
    View root = inflater.inflate(2131558869, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131365787;
      LoadinIMG loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = 2131365851;
      // Only presence is checked here; a view with this id that is not a DWebView fails on the
      // assignment's implicit cast rather than through the missing-id path.
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((ConstraintLayout) rootView, loadingImage, webView);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
