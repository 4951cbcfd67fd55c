/*
 * View binding for a welfare title issuance-progress layout. inflate builds the tree from the
 * layout resource, optionally adds it to a parent, and passes it to bind. bind looks up ten
 * required child views in a fixed order and wraps them, with the root LinearLayout, in a holder
 * whose fields are all final. The constructor is private, so bind is the only way to obtain an
 * instance, and bind throws a NullPointerException naming the first required view it cannot find.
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

public final class LayoutWelfareTitleIssuanceProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.TextView tvAppliedTitle;

  @NonNull
  public final android.widget.ImageView ivPlatformIcon;

  @NonNull
  public final android.widget.TextView tvPlatformLabel;

  @NonNull
  public final android.widget.ImageView ivStatusIcon;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Typed as a plain View; bind only checks that it exists.
   */
  @NonNull
  public final android.view.View viewStatusLine;

  @NonNull
  public final android.widget.TextView tvRemark;

  /**
   * Typed as a plain View, so any view class under group_rectify satisfies the lookup.
   */
  @NonNull
  public final android.view.View groupRectify;

  @NonNull
  public final android.widget.TextView btnRectify;

  /**
   * Private; each field is set once from the views that bind found.
   */
  private LayoutWelfareTitleIssuanceProgressBinding(@NonNull LinearLayout rootView, @NonNull android.widget.LinearLayout layoutContent, @NonNull android.widget.TextView tvAppliedTitle, @NonNull android.widget.ImageView ivPlatformIcon, @NonNull android.widget.TextView tvPlatformLabel, @NonNull android.widget.ImageView ivStatusIcon, @NonNull android.widget.TextView tvStatus, @NonNull android.view.View viewStatusLine, @NonNull android.widget.TextView tvRemark, @NonNull android.view.View groupRectify, @NonNull android.widget.TextView btnRectify) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvAppliedTitle = tvAppliedTitle;
    this.ivPlatformIcon = ivPlatformIcon;
    this.tvPlatformLabel = tvPlatformLabel;
    this.ivStatusIcon = ivStatusIcon;
    this.tvStatus = tvStatus;
    this.viewStatusLine = viewStatusLine;
    this.tvRemark = tvRemark;
    this.groupRectify = groupRectify;
    this.btnRectify = btnRectify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareTitleIssuanceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareTitleIssuanceProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToParent is false, so addView below is the
    // only attach step.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.layout_welfare_title_issuance_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareTitleIssuanceProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields and stop at the first miss. If tv_status and
    // tv_remark were both absent, id would still hold R.id.tv_status when the block is left, so
    // the error names that one.
    missingId: {
      id = R.id.layout_content;
      // findChildViewById searches below rootView, so the root itself never matches these ids.
      android.widget.LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.tv_applied_title;
      android.widget.TextView tvAppliedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedTitle == null) {
        break missingId;
      }
      id = R.id.iv_platform_icon;
      android.widget.ImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }
      id = R.id.tv_platform_label;
      android.widget.TextView tvPlatformLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformLabel == null) {
        break missingId;
      }
      id = R.id.iv_status_icon;
      android.widget.ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }
      id = R.id.tv_status;
      android.widget.TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      id = R.id.view_status_line;
      android.view.View viewStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLine == null) {
        break missingId;
      }
      id = R.id.tv_remark;
      android.widget.TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }
      id = R.id.group_rectify;
      android.view.View groupRectify = ViewBindings.findChildViewById(rootView, id);
      if (groupRectify == null) {
        break missingId;
      }
      // This is the last check, so a missing btn_rectify is reported only when all nine earlier
      // views are present.
      id = R.id.btn_rectify;
      android.widget.TextView btnRectify = ViewBindings.findChildViewById(rootView, id);
      if (btnRectify == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutWelfareTitleIssuanceProgressBinding((LinearLayout) rootView, layoutContent, tvAppliedTitle, ivPlatformIcon, tvPlatformLabel, ivStatusIcon, tvStatus, viewStatusLine, tvRemark, groupRectify, btnRectify);
    }
    // getResourceName gives the id's resource name for the message, and it can itself throw if the
    // id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
