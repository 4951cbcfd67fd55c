/*
 * Binds a LinearLayout tree built around a DWebView, together with four image views, a progress
 * bar, a bottom bar and a title text. Callers inflate through either overload or pass an existing
 * tree to bind. bind checks eight required children in order and throws a NullPointerException
 * naming the first one absent. On success the root is cast to LinearLayout and every reference is
 * stored in a final field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wendu.dsbridge.DWebView;

public final class ActivityWikiWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as DWebView, so the view with its ID must be that class or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final DWebView webView;

  /**
   * Parameter order decides which view lands in which field; the four ImageView arguments share a
   * type, so swapping them compiles silently.
   */
  public ActivityWikiWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ProgressBar progressBar,
      @NonNull ImageView thirdImage, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView fourthImage, @NonNull TextView titleText, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.progressBar = progressBar;
    this.thirdImage = thirdImage;
    this.bottomLayout = bottomLayout;
    this.fourthImage = fourthImage;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(2131558564, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call does fresh lookups and returns a new binding; nothing is cached between calls.
   */
  @NonNull
  public static ActivityWikiWebBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A break from any check lands after this block, with id holding the failed lookup's ID.
    missingId: {
      id = 2131363171;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131363318;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131365859;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131365860;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131365861;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131365862;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131365863;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365864;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root itself must be a LinearLayout or this cast throws.
      return new ActivityWikiWebBinding((LinearLayout) rootView, firstImage, secondImage,
          progressBar, thirdImage, bottomLayout, fourthImage, titleText, webView);
    }
    // getResourceName may itself throw Resources.NotFoundException if id is not a known resource,
    // in which case that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
