/*
 * Concrete binding for a layout of twelve mapped views whose only data-driven value is the text of
 * nameText, taken from a GroupGameBean. setGroupGame stores the bean, sets flag 0x1 and requests a
 * rebind, while invalidateAll sets flag 0x2. executeBindings takes and clears the flags under
 * lock, then, if either bit is set, reads the game name and writes it to nameText. All other views
 * are only captured and untagged.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRankGroupBindingImpl extends ItemRankGroupBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 groupGame, 0x2 all
  public long mDirtyFlags = -1L;

  public ItemRankGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: index 0 is the root LinearLayout and indices 1 through 11 are the views passed
    // to the base constructor in order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ItemRankGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.OrderLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.dalsalor.common.view.RoundImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.arrowIcon.setTag(null);
    this.avatarImage.setTag(null);
    this.leftContainer.setTag(null);
    this.rightContainer.setTag(null);
    this.nameText.setTag(null);
    this.rankIcon.setTag(null);
    this.descText.setTag(null);
    this.countText.setTag(null);
    this.tvRank.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the all-flag 0x2; executeBindings treats it like a changed bean because it masks
      // with 0x3.
      mDirtyFlags = 0x2L;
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
    // No id is accepted here, so the bean reaches this binding only through setGroupGame.
    return false;
  }

  @Override
  public void setGroupGame(@Nullable com.dalsalor.yiyuan.bean.details.GroupGameBean GroupGame) {
    this.mGroupGame = GroupGame;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Copy then zero under lock, so a setGroupGame arriving mid-bind raises a fresh flag for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.details.GroupGameBean groupGame = this.mGroupGame;
    java.lang.String groupGameGameName = null;

    // Example: after setGroupGame only, flags are 0x1 and 0x1 & 0x3 is 1, so the name is read;
    // with no bean it stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (groupGame != null) {
            groupGameGameName = groupGame.getGameName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, groupGameGameName);
    }
  }
}
