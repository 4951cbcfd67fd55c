/*
 * Wraps a layout whose root is a FrameLayout holding a loading image and a DWebView. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id in a fixed order and
 * either returns a binding or throws NullPointerException naming the first view it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadinIMG;

import wendu.dsbridge.DWebView;

public final class FragmentHomeFocusActivitiesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadinIMG loadingImage;

  @NonNull
  public final DWebView webView;

  public FragmentHomeFocusActivitiesBinding(@NonNull FrameLayout rootView,
      @NonNull LoadinIMG loadingImage, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFocusActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater itself never attaches; attaching happens
    // below only when asked, and then parent must be non-null or addView throws.
    View root = inflater.inflate(2131558830, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFocusActivitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361902;
      LoadinIMG loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = 2131361903;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a FrameLayout.
      return new FragmentHomeFocusActivitiesBinding((FrameLayout) rootView, loadingImage, webView);
    }
    // Turns the numeric id left behind by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
