/*
 * View binding for a layout with a FrameLayout root. The root contains a ConstraintLayout, a
 * second FrameLayout, a close image, two RecyclerViews and two text views. bind resolves the seven
 * child views one by one in field order and builds the binding only when every lookup succeeds.
 * The first lookup that returns null stops the search and produces an exception naming that view's
 * resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

public final class DialogEditForumCommunityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView forumList;

  @NonNull
  public final RecyclerView communityList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  public DialogEditForumCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull FrameLayout overlayContainer,
      @NonNull ImageView closeIcon, @NonNull RecyclerView forumList,
      @NonNull RecyclerView communityList, @NonNull TextView titleText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.overlayContainer = overlayContainer;
    this.closeIcon = closeIcon;
    this.forumList = forumList;
    this.communityList = communityList;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditForumCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditForumCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. With attachToParent true, the root is added with
    // addView afterwards, and a null parent would then fail.
    View root = inflater.inflate(2131558627, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditForumCommunityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor call. id is reassigned
    // before every lookup so that it names the view that was missing.
    missingId: {
      id = 2131362271;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131362684;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      // This id comes from an imported R class rather than a raw number, but the view is searched
      // under rootView in the same way.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The two lists are looked up separately. If the first is found and the second is not, the
      // exception names the second.
      id = 2131364306;
      RecyclerView forumList = ViewBindings.findChildViewById(rootView, id);
      if (forumList == null) {
        break missingId;
      }

      id = 2131364334;
      RecyclerView communityList = ViewBindings.findChildViewById(rootView, id);
      if (communityList == null) {
        break missingId;
      }

      id = 2131365474;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365476;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new DialogEditForumCommunityBinding((FrameLayout) rootView, contentContainer,
          overlayContainer, closeIcon, forumList, communityList, titleText, hintText);
    }
    // Reached only by break. For example, if the hint text view is missing, id holds its id and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
