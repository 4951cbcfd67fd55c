/*
 * Binds an AdvertBean's image string to the RoundImageView through the app's ImageBindingAdapter.
 * setAdvert and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under a lock. When either bit 0x1 (new advert) or bit 0x2 (full
 * invalidation) is set, it passes the image string on.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAdvertBindingImpl extends ItemAdvertBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, the root and the image view; both are found by binding tag because sViewsWithIds
    // is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemAdvertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The image view from slot 1 goes to the base constructor; the root from slot 0 is kept here.
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.RoundImageView) bindings[1]
        );
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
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
    boolean variableSet = true;
    // Only id 217 is handled; any other id returns false and leaves the advert unchanged.
    if (217 == variableId) {
      setAdvert((com.dalsalor.yiyuan.bean.advert.AdvertBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdvert(@Nullable com.dalsalor.yiyuan.bean.advert.AdvertBean Advert) {
    this.mAdvert = Advert;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(217);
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
        java.lang.String bindingImageImageAdvertUtilGetAdvertImg = null;
        com.dalsalor.yiyuan.bean.advert.AdvertBean advert = mAdvert;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null advert leaves the string null, and the adapter is still called with that
                // null. This way, clearing the advert still reaches the image view.
                if (advert != null) {
                    bindingImageImageAdvertUtilGetAdvertImg = advert.getAdvertImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.image, bindingImageImageAdvertUtilGetAdvertImg, null);
        }
  }
}
