/*
 * Connects a comment dialog layout of 18 views to a hint string and a set of boolean flags. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose own bit or the
 * 0x100 all-bit is set. Visibility and selection changes go through ViewBindingAdapter2.
 * setShowLoading can also be reached by id through setVariable, and it is the only setter that
 * calls notifyPropertyChanged.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCommentBindingImpl extends DialogCommentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 hintText, 0x2 enableReply, 0x4 enableSubmit, 0x8 showAvatar, 0x10 showHint, 0x20 showList, 0x40 showInput, 0x80 showLoading, 0x100 all, 0x200 showEmoji
  public long mDirtyFlags = -1L;

  public DialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 18 slots: the root at 0, then 17 child views in the order the base constructor
    // takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public DialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnSubmit.setTag(null);
    this.clRoot.setTag(null);
    this.etComment.setTag(null);
    this.flContainer.setTag(null);
    this.ivClose.setTag(null);
    this.ivAvatar.setTag(null);
    this.clContent.setTag(null);
    this.layoutTop.setTag(null);
    this.layoutBottom.setTag(null);
    this.rvList.setTag(null);
    this.rvReplies.setTag(null);
    this.rvHeader.setTag(null);
    this.viewDivider.setTag(null);
    this.viewShadow.setTag(null);
    setRootTag(root);
    // The 0x100 all-bit is part of every mask in executeBindings, so the first pass runs each
    // guarded block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100L;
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
    // Only id 164 is accepted, the same id setShowLoading notifies; any other id returns false, so
    // the caller can treat it as unhandled.
    if (164 == variableId) {
      setShowLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHintText(@Nullable java.lang.String HintText) {
    this.mHintText = HintText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowEmoji(boolean ShowEmoji) {
    this.mShowEmoji = ShowEmoji;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    super.requestRebind();
  }

  @Override
  public void setEnableReply(@Nullable boolean EnableReply) {
    this.mEnableReply = EnableReply;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setEnableSubmit(@Nullable boolean EnableSubmit) {
    this.mEnableSubmit = EnableSubmit;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowAvatar(@Nullable boolean ShowAvatar) {
    this.mShowAvatar = ShowAvatar;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowHint(@Nullable boolean ShowHint) {
    this.mShowHint = ShowHint;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowList(@Nullable boolean ShowList) {
    this.mShowList = ShowList;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowInput(@Nullable boolean ShowInput) {
    this.mShowInput = ShowInput;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowLoading(@Nullable boolean ShowLoading) {
    this.mShowLoading = ShowLoading;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // Notifying 164 lets property-change listeners on this binding see the new loading state; the
    // other setters only request a rebind.
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released, so a value set after the snapshot is still
    // the one written, and its own bit triggers one more pass.
    boolean enableReply = mEnableReply;
    boolean enableSubmit = mEnableSubmit;
    boolean showAvatar = mShowAvatar;
    boolean showInput = mShowInput;
    boolean showEmoji = mShowEmoji;

    // a reply to a sub-item offers the "also reply" switch, selected while it is on
    if ((dirtyFlags & 0x104L) != 0) {
      // 0x104 is the all-bit plus setEnableSubmit's 0x4, so either invalidateAll (0x100) or
      // setEnableSubmit (0x4) makes clRoot's visibility follow enableSubmit.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.clRoot, enableSubmit);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      // 0x102 pairs the all-bit with setEnableReply's 0x2, and updates the selected state of the
      // same clRoot separately from its visibility.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewSelected(this.clRoot, enableReply);
    }
    // the send button shows once there is text or a picture to send
    if ((dirtyFlags & 0x108L) != 0) {
      // 0x108 is the all-bit plus setShowAvatar's 0x8, so btnSubmit's visibility changes only on
      // the first pass or after that setter.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.btnSubmit, showAvatar);
    }
    // the picked pictures
    if ((dirtyFlags & 0x140L) != 0) {
      // 0x140 is the all-bit plus setShowInput's 0x40.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.rvReplies, showInput);
    }
    // the emoji panel instead of the keyboard
    if ((dirtyFlags & 0x300L) != 0) {
      // 0x300 is 0x100 with setShowEmoji's 0x200; if dirtyFlags is 0x200 alone, only this block
      // and none of the earlier ones runs.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.rvList, showEmoji);
    }
  }
}
