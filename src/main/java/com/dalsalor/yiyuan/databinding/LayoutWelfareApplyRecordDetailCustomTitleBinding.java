/*
 * View binding for a welfare apply-record detail title layout: inflate builds the view tree, and
 * bind looks up two required TextViews below the root and returns a holder with the root
 * LinearLayout and both views. A missing view ends in a NullPointerException that names the first
 * absent id.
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

public final class LayoutWelfareApplyRecordDetailCustomTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView modelNameText;

  @NonNull
  public final android.widget.TextView titleText;

  private LayoutWelfareApplyRecordDetailCustomTitleBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView modelNameText, @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.modelNameText = modelNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareApplyRecordDetailCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareApplyRecordDetailCustomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params; attaching is
    // done separately below.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.layout_welfare_apply_record_detail_custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareApplyRecordDetailCustomTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id holding the
    // view that was not found.
    missingId: {
      id = R.id.model_name_text;
      android.widget.TextView modelNameText = ViewBindings.findChildViewById(rootView, id);
      if (modelNameText == null) {
        break missingId;
      }
      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutWelfareApplyRecordDetailCustomTitleBinding((LinearLayout) rootView, modelNameText, titleText);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
