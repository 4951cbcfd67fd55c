/*
 * Concrete binding that maps fourteen views, a root LinearLayout plus thirteen children, and
 * passes the children to its parent class. The children include an OrderLayout, a CardView, a
 * ConstraintLayout, a YiYuanPlayerView, image views and text views. No variable drives the layout:
 * setVariable refuses every id, onFieldChange reports no change, and executeBindings only clears
 * the mask that invalidateAll set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemClassSelectedLayoutBindingImpl extends ItemClassSelectedLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public ItemClassSelectedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has fourteen slots, indices 0 to 13. Slot 0 is the root, and slots 1 to 13 feed
    // the parent constructor in order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ItemClassSelectedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, so no observable fields are registered for onFieldChange.
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.OrderLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView) bindings[4]
        , (com.dalsalor.common.view.RoundImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
        , (android.view.View) bindings[9]
        , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each setTag(null) removes the tag that mapBindings read to locate that view.
    this.mboundView0.setTag(null);
    this.orderLayout.setTag(null);
    this.cardView.setTag(null);
    this.constraintLayout.setTag(null);
    this.playerView.setTag(null);
    this.roundImage.setTag(null);
    this.imageView.setTag(null);
    this.linearLayout.setTag(null);
    this.qualityLabel.setTag(null);
    this.divider.setTag(null);
    this.marqueeText.setTag(null);
    this.suffixText.setTag(null);
    this.playersText.setTag(null);
    this.overlay.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // This replaces the initial -1 mask with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // With no variables declared, any id, known or not, returns false.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing needs to be pushed into views, so a pass only zeroes the mask, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
