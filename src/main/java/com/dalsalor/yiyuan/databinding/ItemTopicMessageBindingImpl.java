/*
 * Binds one topic comment item. A comment bean supplies the nickname, time, like count, avatar and
 * level icon, and a boolean drives the reply-count view's visibility. A ClickHandler receives
 * numbered clicks. Setters store a value and raise its dirty bit, and executeBindings snapshots
 * and clears the flags under the lock, running only the blocks whose masks match. The four click
 * listeners are created once in the constructor and attached on full binds; the click callback
 * reads the handler at click time.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTopicMessageBindingImpl extends ItemTopicMessageBinding implements app.binding.click.IndexedClickListener.ItemClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // click sources, numbered by the action handed to viewModel
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  // pending rebind flags: 0x1 comment, 0x2 isExpanded, 0x4 isSelf, 0x8 isVip, 0x10 viewModel, 0x20 all
  public long mDirtyFlags = -1L;

  public ItemTopicMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: the root at 0, and at 1 to 27 the views that the constructor passes to the base
    // class in its parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  public ItemTopicMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.dalsalor.common.view.CustomAvatarView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.bottomLayout.setTag(null);
    this.commentLiked.setTag(null);
    this.commentRootLayout.setTag(null);
    this.commentLevelIcon.setTag(null);
    this.commentAvatar.setTag(null);
    this.commentList.setTag(null);
    this.commentLikedIcon.setTag(null);
    this.commentRevertIcon.setTag(null);
    this.commentRevertLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.headLayout.setTag(null);
    this.replyList.setTag(null);
    this.imageList.setTag(null);
    this.commentContent.setTag(null);
    this.commentFloor.setTag(null);
    this.commentLevelText.setTag(null);
    this.commentLikedCount.setTag(null);
    this.commentName.setTag(null);
    this.commentRevert.setTag(null);
    this.commentRevertCount.setTag(null);
    this.commentTime.setTag(null);
    this.bottomDivider.setTag(null);
    this.divider.setTag(null);
    this.tvReplay1.setTag(null);
    this.tvReplay2.setTag(null);
    this.rvCommentImg1.setTag(null);
    this.rvCommentImg2.setTag(null);
    setRootTag(root);
    // Listeners are built after the views are assigned and before invalidateAll, so they exist
    // when the first pass attaches them.
    mCallback2 = new app.binding.click.IndexedClickListener(this, 2);
    mCallback3 = new app.binding.click.IndexedClickListener(this, 3);
    mCallback4 = new app.binding.click.IndexedClickListener(this, 4);
    mCallback5 = new app.binding.click.IndexedClickListener(this, 5);
    // Overwrites the initial -1L with just the all-bit 0x20. Every mask in executeBindings
    // includes that bit, so the first pass runs all three blocks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 216 is recognised. Its value is cast to ClickHandler, so a value of another
    // type throws ClassCastException; any other id returns false.
    if (216 == variableId) {
      setViewModel((com.dalsalor.yiyuan.callback.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result Comment) {
    this.mComment = Comment;
    synchronized(this) {
      // OR-ing keeps bits already pending. For example, a pending 0x8 from setIsVip plus this call
      // gives 0x9, and the next pass refreshes both the comment fields and the reply-count
      // visibility.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setIsExpanded(@Nullable boolean IsExpanded) {
    this.mIsExpanded = IsExpanded;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setIsSelf(@Nullable boolean IsSelf) {
    this.mIsSelf = IsSelf;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setIsVip(@Nullable boolean IsVip) {
    this.mIsVip = IsVip;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.dalsalor.yiyuan.callback.ClickHandler ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Besides the dirty bit, the change is announced through notifyPropertyChanged with the same
    // id 216 used in setVariable.
    notifyPropertyChanged(216);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a setter that runs during this pass keeps its bit
    // for the next one instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result comment = mComment;
    boolean isVip = mIsVip;
    java.lang.String commentNickname = null;
    java.lang.String commentCreatTimeShow = null;
    java.lang.String commentLikeNum = null;
    java.lang.String commentHeadImg = null;
    java.lang.String commentFrameImg = null;
    java.lang.String commentVIcon = null;
    boolean commentHasVIcon = false;

    // 0x21 is the comment bit plus the all-bit. A new comment or a full rebind refreshes the text,
    // avatar and level icon, while an isVip change alone does not.
    if ((dirtyFlags & 0x21L) != 0) {
        // A null comment leaves every string null, so the text views and image adapters receive
        // null.
        if (comment != null) {
            commentNickname = comment.getNickname();
            commentCreatTimeShow = comment.getCreatTimeShow();
            commentLikeNum = comment.getLikeNum();
            commentHeadImg = comment.getHeadImg();
            commentFrameImg = comment.getFrameImg();
            commentVIcon = comment.getVIcon();
        }
        // TextUtils.isEmpty is true for null or empty text, so this is true only when the comment
        // has a non-empty VIcon; for example, a null comment gives false.
        commentHasVIcon = !android.text.TextUtils.isEmpty(commentVIcon);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentName, commentNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTime, commentCreatTimeShow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentLikedCount, commentLikeNum);
      com.dalsalor.yiyuan.binding.AvatarBindingAdapter.bindAvatar(this.commentAvatar, commentHeadImg, commentFrameImg);
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImageUrl(this.commentLevelIcon, commentVIcon);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.commentLevelIcon, commentHasVIcon);
    }
    // more than two replies: the "all replies" line shows
    if ((dirtyFlags & 0x28L) != 0) {
      // Runs for the isVip bit or the all-bit (0x8 | 0x20); the reply-count view's visibility
      // follows isVip.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.commentRevertCount, isVip);
    }
    // Listeners are attached only on a full rebind; since they are fixed objects, later partial
    // passes need not touch them.
    if ((dirtyFlags & 0x20L) != 0) {
      this.commentRevertLayout.setOnClickListener(mCallback2);
      // The reply layout and the reply count share listener 2, so both report the same source id.
      this.commentRevertCount.setOnClickListener(mCallback2);
      this.commentLiked.setOnClickListener(mCallback3);
      this.commentAvatar.setOnClickListener(mCallback4);
      this.commentName.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // 2 reply, 3 like, 4 avatar, 5 name (both open the author's page)
    com.dalsalor.yiyuan.callback.ClickHandler viewModel = mViewModel;
    // With no handler set, the click is dropped. The handler is read here rather than captured at
    // bind time, so setViewModel takes effect for the next click without a rebind.
    if (viewModel != null) {
      viewModel.onClick(sourceId);
    }
  }
}
