package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimItemReportTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reportList;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.TextView submitButton;

  public NimItemReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView reportList, android.widget.Button closeButton, android.widget.TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportList = reportList;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
  }

  @NonNull
  public static NimItemReportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NimItemReportTypeBinding>inflateInternal(inflater, 2131559444, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NimItemReportTypeBinding>inflateInternal(inflater, 2131559444, null, false, DataBindingUtil.getDefaultComponent());
  }
}
