/*
 * Holds typed references to the views of a sign-in screen layout and inflates that layout through
 * the data binding library. A concrete subclass finds the views and passes them to the
 * constructor, which keeps them in public final fields. Callers fill those fields with text,
 * images and list adapters from code. The static inflate methods name the layout resource and let
 * the library build the matching binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so that the data binding runtime can supply the concrete subclass; no bindable variable
 * is declared here, so all content is set from code.
 */
public abstract class MoneyCardSignInFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvAdList;

  @NonNull
  public final ImageView ivSignStart;

  @NonNull
  public final ImageView ivSignMiddle;

  @NonNull
  public final ImageView ivSignEnd;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final RecyclerView recyclerRewards;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignReward;

  @NonNull
  public final TextView tvSignRule;

  @NonNull
  public final TextView tvSignBalance;

  @NonNull
  public final TextView tvSignHint;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final View viewSignDivider;

  public MoneyCardSignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignStart, ImageView ivSignMiddle, ImageView ivSignEnd,
      RecyclerView rvSignIn, RecyclerView recyclerRewards, TextView tvSignTitle,
      TextView tvSignDate, TextView tvSignCount, TextView tvSignReward, TextView tvSignRule,
      TextView tvSignBalance, TextView tvSignHint, TextView tvSignStatus, TextView tvSignTip,
      View viewSignDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // This list is the one field not passed in as an argument: it is looked up by id under _root
    // instead.
    this.rvAdList = _root.findViewById(com.dalsalor.yiyuan.R.id.rvAdList);
    this.ivSignStart = ivSignStart;
    this.ivSignMiddle = ivSignMiddle;
    this.ivSignEnd = ivSignEnd;
    this.rvSignIn = rvSignIn;
    this.recyclerRewards = recyclerRewards;
    this.tvSignTitle = tvSignTitle;
    this.tvSignDate = tvSignDate;
    this.tvSignCount = tvSignCount;
    this.tvSignReward = tvSignReward;
    this.tvSignRule = tvSignRule;
    this.tvSignBalance = tvSignBalance;
    this.tvSignHint = tvSignHint;
    this.tvSignStatus = tvSignStatus;
    this.tvSignTip = tvSignTip;
    this.viewSignDivider = viewSignDivider;
  }

  @NonNull
  public static MoneyCardSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so this gives the same result as the
    // four-argument form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyCardSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id, adds it to root only when
    // attachToRoot is true, and hands the component to the binding it creates.
    return ViewDataBinding.<MoneyCardSignInFragmentBinding>inflateInternal(inflater, 2131559364, root, attachToRoot, component);
  }

}
