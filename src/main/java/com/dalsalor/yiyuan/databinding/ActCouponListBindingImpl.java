/*
 * Implements the coupon-list binding by mapping seven view slots from the inflated tree and
 * pushing the enabled and loading flags into two views. Each setter records a dirty bit under the
 * object's lock and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and updates only the views whose inputs changed. The constructor calls invalidateAll, so
 * the first pass applies both flags.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;

public class ActCouponListBindingImpl extends ActCouponListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slot indices 3 to 6 of the bindings array. Slots 0 to 2 are filled by
   * mapBindings without an entry in this table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131364740, 3);
    sViewsWithIds.put(2131365393, 4);
    sViewsWithIds.put(2131364643, 5);
    sViewsWithIds.put(2131365840, 6);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.view.View mboundView1;
  // pending rebind flags: 0x1 loading, 0x2 enabled, 0x4 all
  public long mDirtyFlags = -1L;

  public ActCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count, which covers indices 0 to 6 as read in the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so there are no observed fields and onFieldChange has nothing to react
    // to.
    super(bindingComponent, root, 0
        , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[5]
        , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
     // The cast to boolean unboxes the value. A null raises NullPointerException, and a
     // non-Boolean raises ClassCastException.
     if (54 == variableId) {
      setLoading((boolean) variable);
    }
    else if (88 == variableId) {
      setEnabled((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      // The bit is set before the rebind request, so the pass that follows is sure to see it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags under the lock. A setter that runs after this point
      // sets a fresh bit for the next pass, and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loading = this.loading;
    boolean enabled = this.enabled;
    // Example: after only setEnabled, the flags are 0x2. Then 0x2 & 0x6 is nonzero, so mboundView1
    // is updated, while 0x2 & 0x5 is zero, so textView is skipped. After invalidateAll the flags
    // are 0x4, and both checks pass.
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapter2.setEnabled(this.mboundView1, enabled);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // textView's enabled state follows loading, not enabled.
      ViewBindingAdapter2.setEnabled(this.textView, loading);
    }
  }
}
