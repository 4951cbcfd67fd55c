/*
 * Binds the title of a RecommendResultBean into titleText. The RecyclerView and the click view are
 * mapped and untagged but never written. setResultBean stores the bean, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask under
 * synchronized(this), then pushes the title whenever either bit was set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemClassifyNavCardLayoutBindingImpl extends ItemClassifyNavCardLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 resultBean, 0x2 all
  public long mDirtyFlags = -1L;

  public ItemClassifyNavCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the click view
    // and 3 the title TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemClassifyNavCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.clickView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites the mask with 0x2, so a pending 0x1 bit is dropped. The 0x3 test in
      // executeBindings still rebinds the title.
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
  public void setResultBean(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean ResultBean) {
    // The field is written before the flag and the rebind request, so the next pass reads the new
    // bean.
    this.resultBean = ResultBean;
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
      // Snapshot and clear happen together, so a setResultBean call after this point keeps its
      // flag for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.details.RecommendResultBean resultBean = this.resultBean;
    java.lang.String resultBeanTitle = null;

    // For example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, which is non-zero, so the
    // title is computed even if no bean was ever set.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null bean the title stays null and is passed to setText as null.
        if (resultBean != null) {
            resultBeanTitle = resultBean.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, resultBeanTitle);
    }
  }
}
