/*
 * Holds the views of a share dialog: three lists, two dividers and a cancel text, plus a static
 * inflater. The constructor stores each view under a positional name and again under an rv or
 * divider name. Both names therefore point at the same object, and callers may use either.
 * Inflation goes through ViewDataBinding.inflateInternal with no parent, leaving the root
 * unattached for the caller to place.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCommonShareBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView middleList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final TextView cancelText;

  /** Names the share dialog reads: groups on top, share types in the middle, manage actions at the bottom. */
  @NonNull
  public final RecyclerView rvShareGroup;

  @NonNull
  public final RecyclerView rvShareType;

  @NonNull
  public final RecyclerView rvCommunityManage;

  @NonNull
  public final View dividerShareType;

  @NonNull
  public final View dividerCommunityManage;

  public DialogCommonShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, View bottomDivider, RecyclerView topList,
      RecyclerView middleList, RecyclerView bottomList, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.topList = topList;
    this.middleList = middleList;
    this.bottomList = bottomList;
    this.cancelText = cancelText;
    // The aliases reuse the positional views. rvShareGroup is topList, rvShareType is middleList
    // and rvCommunityManage is bottomList; dividerShareType is topDivider and
    // dividerCommunityManage is bottomDivider. Setting an adapter through either name changes the
    // same RecyclerView.
    this.rvShareGroup = topList;
    this.rvShareType = middleList;
    this.rvCommunityManage = bottomList;
    this.dividerShareType = topDivider;
    this.dividerCommunityManage = bottomDivider;
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonShareBinding>inflateInternal(inflater, 2131558617, null, false, component);
  }
}
