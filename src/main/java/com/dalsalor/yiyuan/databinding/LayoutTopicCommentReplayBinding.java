/*
 * Abstract data-binding base for a comment row: it holds final references to the row's views and
 * four bindable variables (a click handler, a long-press flag, a show-all-reply flag and the
 * comment item). That includes three nested GameInfoCommentImgBinding objects for included image
 * layouts. The setters for the variables are abstract, so pushing values into the views is left to
 * a subclass. Instances come from inflate, which inflates R.layout.layout_topic_comment_replay
 * through ViewDataBinding.inflateInternal, and the two-argument form fills in the default binding
 * component.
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

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.custom.gameinfo.ListMoreTextView;

public abstract class LayoutTopicCommentReplayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final GameInfoCommentImgBinding includeCommentImg1;

  @NonNull
  public final GameInfoCommentImgBinding includeCommentImg2;

  @NonNull
  public final GameInfoCommentImgBinding includeImgList;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final CustomAvatarView myAvatar;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView ivVicon;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llOwnerActions;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final UserTitleRecycleView rvUserTitle;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final ListMoreTextView tvContent;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReplay1;

  @NonNull
  public final TextView tvReplay2;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTime;

  /**
   * Only mLongPressed has a getter here; the other bindable variables are read straight from their
   * public fields.
   */
  @Bindable
  public ClickHandler mClickHandler;

  @Bindable
  public boolean mLongPressed;

  @Bindable
  public boolean mShowAllReply;

  @Bindable
  public TopicCommentBean.DataPage.Result mItem;

  /**
   * Arguments are mapped to fields purely by position, and many share a type; e.g. imageViewThird
   * becomes ivVicon and textViewThird becomes tvNickname, so reordering arguments would compile
   * yet wire views to the wrong fields.
   */
  public LayoutTopicCommentReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ConstraintLayout constraintLayout,
      GameInfoCommentImgBinding imageBindingFirst, GameInfoCommentImgBinding imageBindingSecond,
      GameInfoCommentImgBinding imageBindingThird, ImageView imageView,
      CustomAvatarView avatarView, ImageView imageViewSecond, ImageView imageViewThird,
      LinearLayout linearLayoutSecond, LinearLayout linearLayoutThird,
      ConstraintLayout constraintLayoutSecond, UserTitleRecycleView userTitleRecycleView,
      TextView textView, ListMoreTextView listMoreTextView, TextView textViewSecond,
      TextView textViewThird, TextView textViewFourth, TextView textViewFifth, TextView textViewSixth,
      TextView textViewSeventh) {
    // _localFieldCount is handed to ViewDataBinding unchanged, and Java requires this call before
    // any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.llReply = linearLayout;
    this.clComment = constraintLayout;
    this.includeCommentImg1 = imageBindingFirst;
    this.includeCommentImg2 = imageBindingSecond;
    this.includeImgList = imageBindingThird;
    this.ivAgree = imageView;
    this.myAvatar = avatarView;
    this.imageViewSecond = imageViewSecond;
    this.ivVicon = imageViewThird;
    this.llLike = linearLayoutSecond;
    this.llOwnerActions = linearLayoutThird;
    this.layoutComment = constraintLayoutSecond;
    this.rvUserTitle = userTitleRecycleView;
    this.tvAgreeNum = textView;
    this.tvContent = listMoreTextView;
    this.tvReplyCount = textViewSecond;
    this.tvNickname = textViewThird;
    this.tvReplay1 = textViewFourth;
    this.tvReplay2 = textViewFifth;
    this.tvSelected = textViewSixth;
    this.tvTime = textViewSeventh;
  }

  public abstract void setClickHandler(@Nullable ClickHandler handler);

  /**
   * The parameter is named selected, but its value is the long-press flag that getLongPressed
   * reads back from mLongPressed.
   */
  public abstract void setLongPressed(boolean selected);

  public boolean getLongPressed() {
    return mLongPressed;
  }

  public abstract void setShowAllReply(boolean expanded);

  public abstract void setItem(@Nullable TopicCommentBean.DataPage.Result commentResult);

  @NonNull
  public static LayoutTopicCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless a default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. As with LayoutInflater, a
   * non-null root with attachToRoot false supplies only layout parameters, and with attachToRoot
   * true the inflated row is added to root.
   */
  @Deprecated
  @NonNull
  public static LayoutTopicCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopicCommentReplayBinding>inflateInternal(inflater, R.layout.layout_topic_comment_replay, root, attachToRoot, component);
  }
}
