/*
 * Binds a game list item with nineteen child views, of which only the bottom card is driven by
 * data: a nullable Boolean flag. setFlag stores the flag and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings snapshots and clears those bits under the object lock before passing
 * the unboxed flag to the card's visibility adapter. The other views are only mapped and have
 * their tags cleared.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecomGameListBottomItemBindingImpl extends ItemRecomGameListBottomItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 flag, 0x2 all
  public long mDirtyFlags = -1L;

  public ItemRecomGameListBottomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 20 slots: slot 0 is the root, and slots 1 through 19 go to the superclass
    // constructor in its parameter order, so any change to the layout must keep these indexes and
    // casts in step.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public ItemRecomGameListBottomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.dalsalor.common.view.OrderLayout) bindings[10]
        , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[16]
        , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each mapped view has its binding tag cleared before setRootTag tags the root with this
    // binding.
    this.mboundView0.setTag(null);
    this.bottomCard.setTag(null);
    this.yiyuanPlayerView.setTag(null);
    this.topCard.setTag(null);
    this.gamePrice.setTag(null);
    this.gameBanner.setTag(null);
    this.gameIcon.setTag(null);
    this.ply.setTag(null);
    this.image.setTag(null);
    this.gameTabLayout.setTag(null);
    this.reservationLayout.setTag(null);
    this.gameQualityLabel.setTag(null);
    this.gameSize.setTag(null);
    this.contentLayout.setTag(null);
    this.divider2.setTag(null);
    this.view.setTag(null);
    this.mainTitleText.setTag(null);
    this.sub2Text.setTag(null);
    this.orderTime.setTag(null);
    this.infoText.setTag(null);
    setRootTag(root);
    // Replacing the initial -1 with 0x2 makes the first pass apply the flag even if setFlag is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public void setFlag(@Nullable java.lang.Boolean Flag) {
    this.mFlag = Flag;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean flag = mFlag;
    // Starts at false so the local always has a value, although the adapter call below is skipped
    // when neither dirty bit is set.
    boolean safeUnboxFlag = false;

    // the header picture or video card shows only for a row that has one
    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox maps a null Boolean to false. For example, setFlag(null) leaves flags at 0x1,
        // 0x1 & 0x3 is nonzero, and setVisible receives false.
        safeUnboxFlag = androidx.databinding.ViewDataBinding.safeUnbox(flag);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.bottomCard, safeUnboxFlag);
    }
  }
}
