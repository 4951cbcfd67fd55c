/*
 * Concrete data binding for a community comment row with one included image layout. The
 * constructor takes the views found by mapBindings, registers the include as a child binding,
 * clears view tags, and schedules the first pass through invalidateAll. The comment and checked
 * setters each store their value, raise their own dirty bit and request a rebind. executeBindings
 * clears the bits and then forwards to the included image binding, and hasPendingBindings stays
 * true while either this object or that child has work.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGameCommunityContentBindingImpl extends ItemGameCommunityContentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Seven slots match the count later given to mapBindings; slot 0, the root, holds the one
    // include, whose binding lands in slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"game_info_comment_img"}, new int[] {2},
        new int[] {com.dalsalor.yiyuan.R.layout.game_info_comment_img});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 comment, 0x2 checked, 0x4 all
  public long mDirtyFlags = -1L;

  public ItemGameCommunityContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemGameCommunityContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding) bindings[2]
        , (com.dalsalor.common.view.RoundImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // The include is set up as a child binding instead of having its tag cleared, and
    // invalidateAll, hasPendingBindings and executeBindings below each forward to it as well.
    setContainedBinding(this.includedImages);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.separator.setTag(null);
    this.avatar.setTag(null);
    this.timeText.setTag(null);
    this.contentText.setTag(null);
    this.likeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR: the all bit 0x4 replaces any single bits already set, since it covers
      // them.
      mDirtyFlags = 0x4L;
    }
    includedImages.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only after this object's own bits are clear, so work pending in the child alone
    // still counts as pending.
    if (includedImages.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setComment(@Nullable com.dalsalor.yiyuan.bean.details.CommunityComment Comment) {
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setChecked(@Nullable java.lang.Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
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
    executeBindingsOn(includedImages);
  }
}
