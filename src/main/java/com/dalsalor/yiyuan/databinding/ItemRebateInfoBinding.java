/*
 * View binding, not data binding, for a layout rooted at a LinearLayout: it holds the root and six
 * child views looked up by id. Both inflate overloads inflate the layout without attaching,
 * optionally add the root to the parent, then call bind. bind finds each child with findViewById
 * and hands everything to the private constructor. There are no variables and no rebind step; the
 * fields are fixed once bind returns.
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

public final class ItemRebateInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView contentLayout;

  @NonNull
  public final android.view.View bottomDivider;

  @NonNull
  public final android.widget.TextView secondIcon;

  @NonNull
  public final android.widget.TextView roundIcon;

  @NonNull
  public final android.widget.TextView container;

  @NonNull
  public final android.widget.TextView topDivider;

  private ItemRebateInfoBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView contentLayout, @NonNull android.view.View bottomDivider, @NonNull android.widget.TextView secondIcon, @NonNull android.widget.TextView roundIcon, @NonNull android.widget.TextView container, @NonNull android.widget.TextView topDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomDivider = bottomDivider;
    this.secondIcon = secondIcon;
    this.roundIcon = roundIcon;
    this.container = container;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the root is always what bind
    // receives, never the parent.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_rebate_info, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateInfoBinding bind(@NonNull View rootView) {
    // Casts rootView to LinearLayout and the looked-up views to their declared types;
    // bottom_divider is kept as a plain View.
    return new ItemRebateInfoBinding((LinearLayout) rootView, (android.widget.TextView) rootView.findViewById(R.id.content_layout), (android.view.View) rootView.findViewById(R.id.bottom_divider), (android.widget.TextView) rootView.findViewById(R.id.second_icon), (android.widget.TextView) rootView.findViewById(R.id.round_icon), (android.widget.TextView) rootView.findViewById(R.id.container), (android.widget.TextView) rootView.findViewById(R.id.top_divider));
  }
}
