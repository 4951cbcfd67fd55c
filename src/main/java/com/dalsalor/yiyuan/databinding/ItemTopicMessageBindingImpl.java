package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTopicMessageBindingImpl extends ItemTopicMessageBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 comment, 0x2 isExpanded, 0x4 isSelf, 0x8 isVip, 0x10 viewModel, 0x20 all
  public long mDirtyFlags = -1L;

  public ItemTopicMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
    notifyPropertyChanged(216);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
