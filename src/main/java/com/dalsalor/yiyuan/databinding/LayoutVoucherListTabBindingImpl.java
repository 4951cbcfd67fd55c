/*
 * Concrete voucher-tab binding: each setter stores its value, ORs one dirty bit into mDirtyFlags
 * under the instance lock and asks for a rebind. executeBindings later snapshots the bits and
 * applies to the text view, progress bar and root layout only the values whose bits are set.
 * invalidateAll sets only bit 0x10.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutVoucherListTabBindingImpl extends LayoutVoucherListTabBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 content, 0x2 loading, 0x4 enabled, 0x8 selected, 0x10 all
  public long mDirtyFlags = -1L;

  public LayoutVoucherListTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: the root at index 0, tvContent at 1 and loadingView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LayoutVoucherListTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.loadingView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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

  /**
   * Only id 21, the same id setContent reports to notifyPropertyChanged, is accepted here. The
   * other three values must be set through their setters.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setContent((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable java.lang.String Content) {
    this.content = Content;
    synchronized(this) {
      // Using OR keeps bits from other setters that have not been bound yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLoading(@Nullable boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setEnabled(@Nullable boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
    // Copying and zeroing the flags under the lock means a setter that runs during binding marks a
    // fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = this.content;
    boolean loading = this.loading;
    boolean selected = this.selected;
    boolean enabled = this.enabled;

    // The mask 0x11 combines the content bit with 0x10. For example, after setContent alone the
    // flags are 0x1, so this test passes while the 0x12 test below fails and loadingView is left
    // alone.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.loadingView, loading);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setEnabled(enabled);
    }
    // the selected tab's view shows its selected state
    if ((dirtyFlags & 0x18L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewSelected(this.mboundView0, selected);
    }
  }
}
