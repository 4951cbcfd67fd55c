package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommunityFunctionalModuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView iconFirst;

  @NonNull
  public final android.widget.LinearLayout llFollowRoot;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView timeView;

  @NonNull
  public final android.widget.TextView coinView;

  @NonNull
  public final android.widget.TextView replyView;

  public LayoutCommunityFunctionalModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView statusIcon, android.widget.ImageView ivMore, android.widget.ImageView iconFirst, android.widget.LinearLayout llFollowRoot, android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout2, android.widget.TextView nameView, android.widget.TextView timeView, android.widget.TextView coinView, android.widget.TextView replyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.ivMore = ivMore;
    this.iconFirst = iconFirst;
    this.llFollowRoot = llFollowRoot;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.nameView = nameView;
    this.timeView = timeView;
    this.coinView = coinView;
    this.replyView = replyView;
  }

  @NonNull
  public static LayoutCommunityFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutCommunityFunctionalModuleBinding>inflateInternal(inflater, 2131559244, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommunityFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutCommunityFunctionalModuleBinding>inflateInternal(inflater, 2131559244, null, false, DataBindingUtil.getDefaultComponent());
  }
}
