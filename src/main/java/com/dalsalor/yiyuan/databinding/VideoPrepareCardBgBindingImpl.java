/*
 * Binds a String URL to an ImageView. setThumbUrl stores the value, sets bit 0x1 and requests a
 * rebind; executeBindings takes and clears the flags under a lock and, when the URL bit or the
 * full-refresh bit 0x2 is set, passes the current URL to ImageBindingAdapter.bindImagePlaceholder
 * with a null third argument.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoPrepareCardBgBindingImpl extends VideoPrepareCardBgBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 thumbUrl, 0x2 all
  public long mDirtyFlags = -1L;

  public VideoPrepareCardBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout at index 0 and the ImageView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public VideoPrepareCardBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivThumb.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x2, so the first pass calls the adapter even if no URL was set, passing
    // null.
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
    // No id is accepted here, so the URL must be given through setThumbUrl; an id-based call
    // returns false and changes nothing.
    return false;
  }

  @Override
  public void setThumbUrl(@Nullable java.lang.String ThumbUrl) {
    this.thumbUrl = ThumbUrl;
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
    // The URL is read after the flags are cleared, so a setThumbUrl landing in between is applied
    // now and again on the next pass.
    java.lang.String thumbUrl = this.thumbUrl;

    // the video's cover picture before playback starts
    if ((dirtyFlags & 0x3L) != 0) {
      // 0x3 is the URL bit plus the all bit: after setThumbUrl alone the flags are 0x1, 0x1 & 0x3
      // is 1, so the adapter runs again.
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.ivThumb, thumbUrl, null);
    }
  }
}
