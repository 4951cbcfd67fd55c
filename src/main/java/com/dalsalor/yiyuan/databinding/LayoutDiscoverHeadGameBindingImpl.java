/*
 * Implements the game header binding with a dirty-bit scheme. Each setter stores its variable, ORs
 * a bit into mDirtyFlags under the object lock, announces the property change and requests a
 * rebind. Later, executeBindings swaps the flags to zero and pushes bean values into the views.
 * Construction maps the root and three children from a four-slot array, clears their tags, tags
 * the root and invalidates so the first pass runs. Only the dataBean bit and the all bit reach the
 * views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDiscoverHeadGameBindingImpl extends LayoutDiscoverHeadGameBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 dataBean, 0x2 typeBean, 0x4 all
  public long mDirtyFlags = -1L;

  public LayoutDiscoverHeadGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 4 slots: index 0 is the root LinearLayout, and 1 to 3 are the
    // open-time text, icon and name, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutDiscoverHeadGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.dalsalor.common.view.RoundImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The view tags are cleared once mapping is done; setRootTag then links the root view back to
    // this binding.
    this.mboundView0.setTag(null);
    this.tvGameOpenTime.setTag(null);
    this.ivGameIcon.setTag(null);
    this.tvGameName.setTag(null);
    setRootTag(root);
    // Guarantees a first pass that binds icon and name even if no bean is ever set, in which case
    // both are bound as null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because the all bit already covers every variable.
      mDirtyFlags = 0x4L;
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
    // Any other id returns false so the caller knows the variable is unknown. A value of the wrong
    // type for either id throws ClassCastException at the cast.
    if (24 == variableId) {
      setDataBean((com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean) variable);
    }
    else if (207 == variableId) {
      setTypeBean((com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataBean(@Nullable com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean DataBean) {
    this.dataBean = DataBean;
    // The bit is ORed under the same lock executeBindings uses to take and clear the flags, so a
    // bit set during a pass is kept for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setTypeBean(@Nullable com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean TypeBean) {
    this.typeBean = TypeBean;
    // Sets bit 0x2. If that is the only pending bit, 0x2 & 0x5 = 0, so the pass this setter
    // requests leaves every view unchanged.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(207);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered 0 local fields, so no observable field exists to report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so a setter that runs while views are
    // being updated adds its bit to the fresh zero and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean dataBean = this.dataBean;
    java.lang.String dataBeanGameIcon = null;
    java.lang.String dataBeanGameNamePrefix = null;

    // typeBean only decides the open-time label, which the view holder sets itself
    if ((dirtyFlags & 0x5L) != 0) {
        // When dataBean is null both strings stay null, so bindImagePlaceholder receives a null
        // URL and setText receives null text.
        if (dataBean != null) {
            dataBeanGameIcon = dataBean.getGameIcon();
            dataBeanGameNamePrefix = dataBean.getGameNamePrefix();
        }
    }
    // Mask 0x5 is dataBean (0x1) plus all (0x4). After invalidateAll the flags are 0x4, and 0x4 &
    // 0x5 = 4, so both views bind. The third bindImagePlaceholder argument is always null here.
    if ((dirtyFlags & 0x5L) != 0) {
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.ivGameIcon, dataBeanGameIcon, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, dataBeanGameNamePrefix);
    }
  }
}
