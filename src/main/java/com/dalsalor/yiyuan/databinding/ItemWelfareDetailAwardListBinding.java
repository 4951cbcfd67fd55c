/*
 * Binds an award list row rooted in a LinearLayout with six required children: two plain views and
 * four text views. The inflate overloads hand the new tree to bind, which resolves the children in
 * declaration order. It returns a binding only when each child exists, and otherwise throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class ItemWelfareDetailAwardListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final android.view.View viewSpecialLine;

  @NonNull
  public final android.widget.TextView tvChargeLimit;

  @NonNull
  public final android.widget.TextView tvAwardContent;

  /**
   * Also a plain View, so callers that need a specific subtype must cast it themselves.
   */
  @NonNull
  public final android.view.View groupSelectAward;

  @NonNull
  public final android.widget.TextView tvChoiceHeader;

  @NonNull
  public final android.widget.TextView tvChoiceContent;

  private ItemWelfareDetailAwardListBinding(@NonNull LinearLayout rootView, @NonNull android.view.View viewSpecialLine, @NonNull android.widget.TextView tvChargeLimit, @NonNull android.widget.TextView tvAwardContent, @NonNull android.view.View groupSelectAward, @NonNull android.widget.TextView tvChoiceHeader, @NonNull android.widget.TextView tvChoiceContent) {
    this.rootView = rootView;
    this.viewSpecialLine = viewSpecialLine;
    this.tvChargeLimit = tvChargeLimit;
    this.tvAwardContent = tvAwardContent;
    this.groupSelectAward = groupSelectAward;
    this.tvChoiceHeader = tvChoiceHeader;
    this.tvChoiceContent = tvChoiceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareDetailAwardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareDetailAwardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the optional addView below needs a non-null parent.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_detail_award_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareDetailAwardListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If every child is present except tv_choice_header, the first
    // four lookups succeed, the break happens with id set to tv_choice_header, and
    // tv_choice_content is never looked up.
    missingId: {
      id = R.id.view_special_line;
      android.view.View viewSpecialLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialLine == null) {
        break missingId;
      }
      id = R.id.tv_charge_limit;
      // A child with this id that is not a TextView causes ClassCastException on assignment rather
      // than a null result.
      android.widget.TextView tvChargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLimit == null) {
        break missingId;
      }
      id = R.id.tv_award_content;
      android.widget.TextView tvAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardContent == null) {
        break missingId;
      }
      id = R.id.group_select_award;
      android.view.View groupSelectAward = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectAward == null) {
        break missingId;
      }
      id = R.id.tv_choice_header;
      android.widget.TextView tvChoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceHeader == null) {
        break missingId;
      }
      id = R.id.tv_choice_content;
      android.widget.TextView tvChoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceContent == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, and the constructor stores each reference
      // once.
      return new ItemWelfareDetailAwardListBinding((LinearLayout) rootView, viewSpecialLine, tvChargeLimit, tvAwardContent, groupSelectAward, tvChoiceHeader, tvChoiceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
