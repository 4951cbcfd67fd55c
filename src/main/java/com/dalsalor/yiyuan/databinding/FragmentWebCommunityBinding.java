/*
 * View binding for a layout holding a LoadinIMG and a ControlViewParentWebView under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind looks up both
 * children by id and either returns a binding exposing them as final fields or throws, naming the
 * first id it could not find. getRoot returns the same ConstraintLayout that bind received.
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
import com.dalsalor.yiyuan.main.web.ControlViewParentWebView;

/**
 * A view binding for {@link View} or ViewGroup layouts that associates
 * each {@code android:id} with a field for convenient access.
 *
 */
public final class FragmentWebCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadinIMG loadingImage;

  @NonNull
  public final ControlViewParentWebView webView;

  public FragmentWebCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadinIMG loadingImage, @NonNull ControlViewParentWebView webView) {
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
  public static FragmentWebCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself, so bind sees the layout root rather than
    // the parent; with attachToParent true the parent must not be null.
    View root = inflater.inflate(2131558868, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming exactly the absent child;
    // for example, if the loading image exists but the web view does not, the error reports the
    // web view's id.
    missingId: {
      id = 2131365787;
      LoadinIMG loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = 2131365851;
      ControlViewParentWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though both
      // children were found.
      return new FragmentWebCommunityBinding((ConstraintLayout) rootView, loadingImage, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
