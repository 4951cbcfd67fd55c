/*
 * Binds a tips bean into two TextViews using dirty bits. setBean stores the bean, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits,
 * then writes the bean's circle name and tips when either bit was set. Flags start at -1, so every
 * bit reads as dirty before the first pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ASdkAtTipsPullBindingImpl extends ASdkAtTipsPullBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 bean, 0x2 all
  public long mDirtyFlags = -1L;

  public ASdkAtTipsPullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array: slot 0 holds the root LinearLayout, and slots 1 and 2 hold
    // the two TextViews passed up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ASdkAtTipsPullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCircleName.setTag(null);
    this.tvTips.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes both texts even if no bean is ever set.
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
    // 7 is the same id that setBean announces through notifyPropertyChanged. Any other id returns
    // false, so the caller knows it went unhandled.
    if (7 == variableId) {
      setBean((com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean Bean) {
    this.bean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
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
      // Reading and zeroing the flags under the lock means a setBean that races with this pass
      // sets its bit again for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean bean = this.bean;
    java.lang.String beanCircleName = null;
    java.lang.CharSequence beanTips = null;

    // After only setBean, the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts are
    // rewritten. A null bean writes null to both.
    if ((dirtyFlags & 0x3L) != 0) {
        if (bean != null) {
            beanCircleName = bean.getCircleName();
            beanTips = bean.getTips();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleName, beanCircleName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, beanTips);
    }
  }
}
