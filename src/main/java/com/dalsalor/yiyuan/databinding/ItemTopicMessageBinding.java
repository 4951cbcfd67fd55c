/*
 * Declares the data-binding contract for a topic comment row. It holds five bindable variables:
 * the comment item, three boolean flags and a ClickHandler. Their setters are abstract and must be
 * supplied by a concrete subclass, while the getters read the fields directly. The view fields are
 * fixed at construction and never change afterwards. Instances come from inflate, which hands the
 * item_topic_message layout to ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import com.dalsalor.yiyuan.callback.ClickHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;

public abstract class ItemTopicMessageBinding extends ViewDataBinding {
  /**
   * This is the comment item shown in the row, read back by getComment; it stays null until a
   * subclass setter stores a value.
   */
  @Bindable
  public com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result mComment;

  /**
   * The three boolean flags start as false until their setters are called.
   */
  @Bindable
  public boolean mIsExpanded;

  @Bindable
  public boolean mIsSelf;

  @Bindable
  public boolean mIsVip;

  /**
   * This is the click handler for the row, returned as-is by getViewModel and null until set.
   */
  @Bindable
  public ClickHandler mViewModel;

  /**
   * Each view field below is marked NonNull and is assigned once in the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final android.widget.LinearLayout commentLiked;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout commentRootLayout;

  @NonNull
  public final android.widget.ImageView commentLevelIcon;

  @NonNull
  public final com.dalsalor.common.view.CustomAvatarView commentAvatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentList;

  @NonNull
  public final android.widget.ImageView commentLikedIcon;

  @NonNull
  public final android.widget.ImageView commentRevertIcon;

  @NonNull
  public final android.widget.LinearLayout commentRevertLayout;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView replyList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @NonNull
  public final android.widget.TextView commentContent;

  @NonNull
  public final android.widget.TextView commentFloor;

  @NonNull
  public final android.widget.TextView commentLevelText;

  @NonNull
  public final android.widget.TextView commentLikedCount;

  @NonNull
  public final android.widget.TextView commentName;

  @NonNull
  public final android.widget.TextView commentRevert;

  @NonNull
  public final android.widget.TextView commentRevertCount;

  @NonNull
  public final android.widget.TextView commentTime;

  @NonNull
  public final android.view.View bottomDivider;

  @NonNull
  public final android.view.View divider;

  /**
   * These four views are the last four constructor parameters, but the constructor assigns them
   * first; the order of assignment has no effect.
   */
  @NonNull
  public final android.widget.TextView tvReplay1;

  @NonNull
  public final android.widget.TextView tvReplay2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentImg1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentImg2;

  /**
   * The first three arguments go to ViewDataBinding; the views then follow in a fixed positional
   * order. Many of them share a type, such as the thirteen TextViews, so swapping two of them
   * still compiles but binds the wrong view.
   */
  public ItemTopicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, LinearLayout commentLiked, ConstraintLayout commentRootLayout,
      ImageView commentLevelIcon, CustomAvatarView commentAvatar, RecyclerView commentList,
      ImageView commentLikedIcon, ImageView commentRevertIcon, LinearLayout commentRevertLayout,
      LinearLayout contentLayout, ConstraintLayout headLayout, RecyclerView replyList,
      RecyclerView imageList, TextView commentContent, TextView commentFloor,
      TextView commentLevelText, TextView commentLikedCount, TextView commentName,
      TextView commentRevert, TextView commentRevertCount, TextView commentTime,
      View bottomDivider, View divider, android.widget.TextView tvReplay1, android.widget.TextView tvReplay2, androidx.recyclerview.widget.RecyclerView rvCommentImg1, androidx.recyclerview.widget.RecyclerView rvCommentImg2) {
    // Java requires this super call to come first; it passes the binding component, root view and
    // local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReplay1 = tvReplay1;
    this.tvReplay2 = tvReplay2;
    this.rvCommentImg1 = rvCommentImg1;
    this.rvCommentImg2 = rvCommentImg2;
    this.bottomLayout = bottomLayout;
    this.commentLiked = commentLiked;
    this.commentRootLayout = commentRootLayout;
    this.commentLevelIcon = commentLevelIcon;
    this.commentAvatar = commentAvatar;
    this.commentList = commentList;
    this.commentLikedIcon = commentLikedIcon;
    this.commentRevertIcon = commentRevertIcon;
    this.commentRevertLayout = commentRevertLayout;
    this.contentLayout = contentLayout;
    this.headLayout = headLayout;
    this.replyList = replyList;
    this.imageList = imageList;
    this.commentContent = commentContent;
    this.commentFloor = commentFloor;
    this.commentLevelText = commentLevelText;
    this.commentLikedCount = commentLikedCount;
    this.commentName = commentName;
    this.commentRevert = commentRevert;
    this.commentRevertCount = commentRevertCount;
    this.commentTime = commentTime;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
  }

  /**
   * Each variable has an abstract setter paired with a concrete getter that returns the backing
   * field without any extra logic.
   */
  public abstract void setComment(
      @Nullable com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result comment);

  @Nullable
  public com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result getComment() {
    return mComment;
  }

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setIsSelf(boolean isSelf);

  public boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setIsVip(boolean isVip);

  public boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setViewModel(@Nullable ClickHandler viewModel);

  @Nullable
  public ClickHandler getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload fills in the component argument with DataBindingUtil's default component, then
    // delegates to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view joins root depends on attachToRoot, and the result is cast to
    // ItemTopicMessageBinding through the type argument.
    return ViewDataBinding.<ItemTopicMessageBinding>inflateInternal(inflater, R.layout.item_topic_message, root, attachToRoot, component);
  }
}
