/*
 * Abstract binding that exposes the views of a vote block: a RecyclerView for options, a spacer
 * view, and seven text views for detail, end time, title, label, vote total, commit and show more.
 * It has no bindable variables, so callers fill these views directly. The inflate overloads build
 * the concrete class through ViewDataBinding.inflateInternal with the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVoteContentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  @NonNull
  public final android.view.View vSpace;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvVoteTotal;

  @NonNull
  public final android.widget.TextView tvCommit;

  @NonNull
  public final android.widget.TextView tvShowMore;

  /**
   * A subclass must pass the nine views in this parameter order, from rvOptions to tvShowMore.
   * Each is stored in a final field and never reassigned.
   */
  public LayoutVoteContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvOptions, android.view.View vSpace, android.widget.TextView tvDetail, android.widget.TextView tvEndTime, android.widget.TextView tvTitle, android.widget.TextView tvLabel, android.widget.TextView tvVoteTotal, android.widget.TextView tvCommit, android.widget.TextView tvShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.vSpace = vSpace;
    this.tvDetail = tvDetail;
    this.tvEndTime = tvEndTime;
    this.tvTitle = tvTitle;
    this.tvLabel = tvLabel;
    this.tvVoteTotal = tvVoteTotal;
    this.tvCommit = tvCommit;
    this.tvShowMore = tvShowMore;
  }

  @NonNull
  public static LayoutVoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutVoteContentBinding>inflateInternal(inflater, 2131559347, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutVoteContentBinding>inflateInternal(inflater, 2131559347, null, false, DataBindingUtil.getDefaultComponent());
  }
}
