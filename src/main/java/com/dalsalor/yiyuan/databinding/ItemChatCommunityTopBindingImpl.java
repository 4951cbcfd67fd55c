/*
 * Binds a TopIconBean to an ImageView and a TextView. The icon string goes to
 * ImageBindingAdapter.bindImagePlaceholder and the title to TextViewBindingAdapter.setText.
 * setTopIcon stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the mask under the lock, then pushes values when
 * either bit is set. The ConstraintLayout and the root LinearLayout are only looked up and
 * untagged.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatCommunityTopBindingImpl extends ItemChatCommunityTopBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 topIcon, 0x2 all
  public long mDirtyFlags = -1L;

  public ItemChatCommunityTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: 0 is the root LinearLayout, 1 the icon ImageView, 2 the
    // ConstraintLayout and 3 the title TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemChatCommunityTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // The constructor ends by replacing the initial -1 mask, so the first pass binds whatever
    // mTopIcon holds, which is null at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites the mask with the 0x2 all-flag, so the next pass rebinds even if
      // setTopIcon was never called.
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
  public void setTopIcon(@Nullable com.dalsalor.yiyuan.bean.chart.community.TopIconBean TopIcon) {
    // The field is written before the flag, so the pass that clears 0x1 already sees the new bean.
    this.mTopIcon = TopIcon;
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
      // Reading and zeroing together under the lock means a setter that runs after this point
      // keeps its flag for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.chart.community.TopIconBean topIcon = this.mTopIcon;
    java.lang.String topIconIcon = null;
    java.lang.String topIconTitle = null;

    // The mask 0x3 covers both the topIcon bit and the all bit. For example, flags 0x1 after
    // setTopIcon give 0x1 & 0x3 = 1, so the values are pushed.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null bean leaves both strings null, so the image adapter gets a null source and the
        // title is set from null.
        if (topIcon != null) {
            topIconIcon = topIcon.getIcon();
            topIconTitle = topIcon.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconImage, topIconIcon, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topIconTitle);
    }
  }
}
