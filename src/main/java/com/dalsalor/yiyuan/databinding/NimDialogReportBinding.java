/*
 * Holds typed references to the report dialog layout: a LinearLayout root with a close ImageView,
 * a RecyclerView list and a TextView submit button. Callers either use inflate, which inflates the
 * layout and hands its root to bind, or call bind on a view they already inflated. Either way,
 * getRoot then returns that root LinearLayout.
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

/**
 * Each field is assigned once in the private constructor; instances are made only through bind.
 */
public final class NimDialogReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reportList;

  @NonNull
  public final android.widget.TextView submitButton;

  private NimDialogReportBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView closeButton,
      @NonNull androidx.recyclerview.widget.RecyclerView reportList, @NonNull android.widget.TextView submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.reportList = reportList;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimDialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the new view itself. Attaching, when asked, is
    // done by hand below, which requires a non-null parent in that case.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.nim_dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimDialogReportBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so the layout's top element must be one. Each of the three
    // children is looked up by id with findViewById and stored as that call returns it.
    return new NimDialogReportBinding((LinearLayout) rootView,
        rootView.findViewById(com.dalsalor.yiyuan.R.id.close_button),
        rootView.findViewById(com.dalsalor.yiyuan.R.id.report_list),
        rootView.findViewById(com.dalsalor.yiyuan.R.id.submit_button));
  }
}
