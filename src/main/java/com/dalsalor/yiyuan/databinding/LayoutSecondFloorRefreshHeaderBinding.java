/*
 * Binding for a pull-to-refresh header layout made of a spacer, a text and two animation views.
 * inflate adds the layout's children straight into the given parent and then binds the parent
 * itself. As a result, rootView is the caller's container, not a new view. bind resolves the four
 * children in order and throws with the resource name of the first one that is missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutSecondFloorRefreshHeaderBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent was passed to inflate, not a view created by
   * this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final LottieAnimationView arrowAnimation;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  public LayoutSecondFloorRefreshHeaderBinding(@NonNull View rootView, @NonNull Space spacer,
      @NonNull TextView refreshText, @NonNull LottieAnimationView arrowAnimation,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.refreshText = refreshText;
    this.arrowAnimation = arrowAnimation;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondFloorRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout has no root of its own to return; a null parent is
    // rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind is then
    // called on parent.
    inflater.inflate(2131559329, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSecondFloorRefreshHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // As in the other bindings, id is updated before every lookup so the error after a break
    // refers to the view that was not found.
    missingId: {
      id = 2131361921;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = 2131365173;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = 2131365787;
      LottieAnimationView arrowAnimation = ViewBindings.findChildViewById(rootView, id);
      if (arrowAnimation == null) {
        break missingId;
      }

      id = 2131365789;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      return new LayoutSecondFloorRefreshHeaderBinding(rootView, spacer, refreshText,
          arrowAnimation, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
