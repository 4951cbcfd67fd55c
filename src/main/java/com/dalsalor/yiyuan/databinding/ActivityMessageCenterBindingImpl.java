/*
 * Concrete binding that also owns the binding of an included layout. It forwards invalidation,
 * pending-work checks, the lifecycle owner and execution to that included binding. It has no
 * variables of its own, so executeBindings only clears its flag and then runs the included
 * binding. mapBindings locates the views using both the include table and the id table.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yaoyue.release.boxlibrary.R;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots. The container in slot 1 includes the layout_div_e0e0e0 layout, whose
    // binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"layout_div_e0e0e0"},
            new int[] {2},
            new int[] {2131559258});
    // Slots 3 to 7 are filled from these ids, which come from two different R classes. The
    // constructor reads its views back by these slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstImage, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.secondImage, 5);
    sViewsWithIds.put(R.id.secondText, 6);
    sViewsWithIds.put(com.game.sdk.R.id.rv, 7);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public final LayoutDivE0e0e0Binding includedBinding;

  public ActivityMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (SwipeRecyclerView) bindings[7], (TextView) bindings[6], (TextView) bindings[4]);
    this.constraintLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.includedBinding = (LayoutDivE0e0e0Binding) bindings[2];
    // Marks the included binding as contained in this one, linking its rebinds to this binding.
    setContainedBinding(this.includedBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The included binding is invalidated too, so a full rebind also refreshes it.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flag is clear.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding uses the same lifecycle owner.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work as part of this pass.
    executeBindingsOn(includedBinding);
  }
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
