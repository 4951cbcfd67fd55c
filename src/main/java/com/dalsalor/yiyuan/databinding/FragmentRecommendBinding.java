/*
 * Binds a layout rooted at a RelativeLayout that holds two FrameLayouts, three ImageViews, a
 * MessVelocityRecyclerView, an overlay view and two included sub-layouts. inflate creates the view
 * tree from a fixed layout resource and passes it to bind, which looks up each child by id in a
 * fixed order and stops at the first one missing. The two included views are wrapped in their own
 * NewFishBinding and OldFishBinding holders, so the result exposes nested bindings as well as
 * plain views. On success every field is set; otherwise bind throws NullPointerException naming
 * the missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.main.home.view.MessVelocityRecyclerView;
import com.game.sdk.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  /**
   * Nested holder for an included view, built by NewFishBinding.bind rather than stored as a bare
   * view.
   */
  @NonNull
  public final NewFishBinding newFish;

  @NonNull
  public final OldFishBinding oldFish;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MessVelocityRecyclerView messVelocityRecyclerView;

  @NonNull
  public final View overlayView;

  public FragmentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull NewFishBinding newFish,
      @NonNull OldFishBinding oldFish, @NonNull RelativeLayout relativeLayout,
      @NonNull MessVelocityRecyclerView messVelocityRecyclerView, @NonNull View overlayView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.newFish = newFish;
    this.oldFish = oldFish;
    this.relativeLayout = relativeLayout;
    this.messVelocityRecyclerView = messVelocityRecyclerView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(2131558855, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This id comes from a library's R class; lookups compare integer ids, so it must equal the
      // content FrameLayout's id in this layout.
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362707;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131363193;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131363194;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131363230;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = 2131363842;
      View newFish = ViewBindings.findChildViewById(rootView, id);
      if (newFish == null) {
        break missingId;
      }
      // The included view is found as a plain View first, then wrapped; any exception from the
      // nested bind propagates out directly instead of through the missing-id report below.
      NewFishBinding binding_newFish = NewFishBinding.bind(newFish);

      id = 2131363889;
      View oldFish = ViewBindings.findChildViewById(rootView, id);
      if (oldFish == null) {
        break missingId;
      }
      OldFishBinding binding_oldFish = OldFishBinding.bind(oldFish);

      // No lookup and no null check here: the root is reused, and a root that is not a
      // RelativeLayout throws ClassCastException at this line, after the earlier children are
      // already found.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = 2131364281;
      MessVelocityRecyclerView messVelocityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messVelocityRecyclerView == null) {
        break missingId;
      }

      id = 2131364780;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new FragmentRecommendBinding((RelativeLayout) rootView, contentLayout, frameLayout,
          firstImageView, secondImageView, thirdImageView, binding_newFish, binding_oldFish,
          relativeLayout, messVelocityRecyclerView, overlayView);
    }
    // id holds the one of the nine looked-up ids whose search came back null; the root itself is
    // never reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
