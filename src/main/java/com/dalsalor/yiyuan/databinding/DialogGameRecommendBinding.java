/*
 * View binding for a dialog layout whose root LinearLayout holds a view pager, an image, a
 * recycler list and a constraint layout. inflate loads the layout and then calls bind, which looks
 * up each required child by id in turn and throws, naming the missing view's resource, as soon as
 * one is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class DialogGameRecommendBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager mPager;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout mRootConstraintLayout;

  public DialogGameRecommendBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mPager,
      @NonNull ImageView mImageView, @NonNull RecyclerView mRecyclerView,
      @NonNull ConstraintLayout mRootConstraintLayout) {
    this.rootView = rootView;
    this.mPager = mPager;
    this.mImageView = mImageView;
    this.mRecyclerView = mRecyclerView;
    this.mRootConstraintLayout = mRootConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(2131558634, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id set to the
    // view that was not found, and the message below names that view.
    missingId: {
      id = 2131362296;
      ViewPager mPager = ViewBindings.findChildViewById(rootView, id);
      if (mPager == null) {
        break missingId;
      }

      id = 2131364082;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = 2131364332;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = 2131365807;
      ConstraintLayout mRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootConstraintLayout == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogGameRecommendBinding((LinearLayout) rootView, mPager, mImageView,
          mRecyclerView, mRootConstraintLayout);
    }
    // The id is turned into its resource name only to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
