/*
 * Caches the five required children of an award layout rooted in a LinearLayout: three text views
 * and two RecyclerViews. Callers create it through either inflate overload or by calling bind on
 * an existing view. bind checks the children in field order, stops at the first absent one and
 * reports it by resource name in a NullPointerException. The fields are final, so they keep
 * pointing at the views found at bind time.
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

public final class ItemWelfareDetailAwardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvWelfareLimit;

  @NonNull
  public final android.widget.TextView tvAwardContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupAwardList;

  @NonNull
  public final android.widget.TextView tvAwardHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAwardList;

  private ItemWelfareDetailAwardBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView tvWelfareLimit, @NonNull android.widget.TextView tvAwardContent, @NonNull androidx.recyclerview.widget.RecyclerView groupAwardList, @NonNull android.widget.TextView tvAwardHeader, @NonNull androidx.recyclerview.widget.RecyclerView rvAwardList) {
    this.rootView = rootView;
    this.tvWelfareLimit = tvWelfareLimit;
    this.tvAwardContent = tvAwardContent;
    this.groupAwardList = groupAwardList;
    this.tvAwardHeader = tvAwardHeader;
    this.rvAwardList = rvAwardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareDetailAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareDetailAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_detail_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareDetailAwardBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so after a break id names the failing child. For
    // example, if tv_welfare_limit and tv_award_content are found but group_award_list is not, the
    // message carries group_award_list's resource name and the last two ids are never checked.
    missingId: {
      id = R.id.tv_welfare_limit;
      android.widget.TextView tvWelfareLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareLimit == null) {
        break missingId;
      }
      id = R.id.tv_award_content;
      android.widget.TextView tvAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardContent == null) {
        break missingId;
      }
      id = R.id.group_award_list;
      // findChildViewById is generic, so a view with this id that is not a RecyclerView fails with
      // ClassCastException on assignment instead of breaking out.
      androidx.recyclerview.widget.RecyclerView groupAwardList = ViewBindings.findChildViewById(rootView, id);
      if (groupAwardList == null) {
        break missingId;
      }
      id = R.id.tv_award_header;
      android.widget.TextView tvAwardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardHeader == null) {
        break missingId;
      }
      id = R.id.rv_award_list;
      androidx.recyclerview.widget.RecyclerView rvAwardList = ViewBindings.findChildViewById(rootView, id);
      if (rvAwardList == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded, and the root itself must be a LinearLayout.
      return new ItemWelfareDetailAwardBinding((LinearLayout) rootView, tvWelfareLimit, tvAwardContent, groupAwardList, tvAwardHeader, rvAwardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
