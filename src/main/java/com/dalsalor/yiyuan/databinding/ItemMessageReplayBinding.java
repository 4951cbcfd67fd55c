package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMessageReplayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.dalsalor.common.view.EmptyView emptyView;

  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final com.dalsalor.common.view.CustomAvatarView avatarView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView replyIcon;

  @NonNull
  public final android.widget.ImageView vIconView;

  @NonNull
  public final android.widget.LinearLayout likeLayout;

  @NonNull
  public final android.widget.LinearLayout footerLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final com.dalsalor.yiyuan.custom.UserTitleRecycleView titleRecyclerView;

  @NonNull
  public final android.widget.TextView tvAgreeNum;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView topText;

  @NonNull
  public final android.widget.TextView showRb;

  @NonNull
  public final android.widget.TextView tvHuiText;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.view.View viewContent;

  @NonNull
  public final android.view.View splitView;

  @Bindable
  protected com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data mData;

  @Bindable
  protected com.dalsalor.yiyuan.callback.ClickHandler mListener;

  @Bindable
  protected boolean mOneself;

  public ItemMessageReplayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.dalsalor.common.view.EmptyView emptyView, android.widget.ImageView ivAgree, com.dalsalor.common.view.CustomAvatarView avatarView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView replyIcon, android.widget.ImageView vIconView, android.widget.LinearLayout likeLayout, android.widget.LinearLayout footerLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, com.dalsalor.yiyuan.custom.UserTitleRecycleView titleRecyclerView, android.widget.TextView tvAgreeNum, android.widget.TextView tvContent, android.widget.TextView topText, android.widget.TextView showRb, android.widget.TextView tvHuiText, android.widget.TextView timeText, android.view.View viewContent, android.view.View splitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.ivAgree = ivAgree;
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.replyIcon = replyIcon;
    this.vIconView = vIconView;
    this.likeLayout = likeLayout;
    this.footerLayout = footerLayout;
    this.constraintLayout = constraintLayout;
    this.titleRecyclerView = titleRecyclerView;
    this.tvAgreeNum = tvAgreeNum;
    this.tvContent = tvContent;
    this.topText = topText;
    this.showRb = showRb;
    this.tvHuiText = tvHuiText;
    this.timeText = timeText;
    this.viewContent = viewContent;
    this.splitView = splitView;
  }

  public abstract void setItem(@Nullable com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data data);

  @Nullable
  public com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data getItem() {
    return mData;
  }

  public abstract void setLoading(@Nullable boolean loading);

  public boolean getLoading() {
    return mOneself;
  }

  public abstract void setClickHandler(@Nullable com.dalsalor.yiyuan.callback.ClickHandler presenter);

  @Nullable
  public com.dalsalor.yiyuan.callback.ClickHandler getClickHandler() {
    return mListener;
  }

  @NonNull
  public static ItemMessageReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMessageReplayBinding>inflateInternal(inflater, 2131559021, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMessageReplayBinding>inflateInternal(inflater, 2131559021, null, false, DataBindingUtil.getDefaultComponent());
  }
}
