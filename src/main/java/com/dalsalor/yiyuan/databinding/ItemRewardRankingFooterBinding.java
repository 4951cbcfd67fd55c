/*
 * Wraps an inflated footer layout whose root is a LinearLayout and exposes only that root. inflate
 * creates the view tree and bind casts an existing view, so both paths end in the same
 * constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemRewardRankingFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemRewardRankingFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRankingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind always receives the detached root.
    // Attaching happens by hand afterward, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(2131559138, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRankingFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRewardRankingFooterBinding((LinearLayout) rootView);
  }
}
