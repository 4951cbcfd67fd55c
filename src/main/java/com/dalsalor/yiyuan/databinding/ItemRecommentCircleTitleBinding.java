/*
 * View binding for the item_recomment_circle_title layout, whose LinearLayout root is the only
 * view it exposes; inflate builds that view and bind wraps it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.R;

public final class ItemRecommentCircleTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemRecommentCircleTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommentCircleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself when asked; true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_recomment_circle_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommentCircleTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemRecommentCircleTitleBinding((LinearLayout) rootView);
  }
}
