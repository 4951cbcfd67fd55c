/*
 * Binds a layout with a ConstraintLayout root to seven required children: a text view, two image
 * views, a linear layout, a plain View field named divider, a RoundImageView and a ViewPager2.
 * Both inflate overloads end in bind, which checks each id in turn. If one is absent, bind throws
 * a NullPointerException naming the first such id. Otherwise it returns a holder whose fields
 * never change and whose getRoot yields the root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common.view.RoundImageView;
import com.yaoyue.release.boxlibrary.R;

public final class ActDownloadWindowPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as plain View, so a view of any class under that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the references without checking them; bind makes sure none is null before calling
   * this.
   */
  public ActDownloadWindowPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull View divider,
      @NonNull RoundImageView roundImageView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.divider = divider;
    this.roundImageView = roundImageView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDownloadWindowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDownloadWindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131558454, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDownloadWindowPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first miss breaks out with id still holding that
    // lookup's value. For example, a missing ViewPager2 reaches the throw only after the six
    // earlier lookups have succeeded.
    missingId: {
      id = 2131362119;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363041;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131363480;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131365624;
      // The lookup succeeds for any view class found under this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131365771;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = 2131365842;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActDownloadWindowPermissionBinding((ConstraintLayout) rootView, textView, imageView,
          imageView2, linearLayout, divider, roundImageView, viewPager);
    }
    // Resolves the failing id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
