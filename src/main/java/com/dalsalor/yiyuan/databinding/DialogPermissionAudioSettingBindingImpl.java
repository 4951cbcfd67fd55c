/*
 * Binds a dialog layout whose root LinearLayout holds an included cancel/ok layout and a message
 * TextView, with no data variables. The constructor maps the views into an array, passes the
 * included binding and the text view to the superclass, links the included binding and marks
 * everything dirty. Dirty marking, pending checks, lifecycle owner and binding execution are each
 * forwarded to the included binding, so the two rebind together.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPermissionAudioSettingBindingImpl extends DialogPermissionAudioSettingBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Sized for the three binding slots; the root (index 0) includes layout_cancel_ok, whose
    // binding is stored in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_cancel_ok"}, new int[] {1}, new int[] {2131559229});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public DialogPermissionAudioSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, slot 1 the included cancel/ok binding and slot 2 the message text view,
    // matching the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogPermissionAudioSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.yiyuan.databinding.LayoutCancelOkBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as contained by this one, so it is tied to this binding's
    // lifecycle.
    setContainedBinding(this.cancelOkButtons);
    this.messageText.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The included binding must be invalidated as well, or its own views would not refresh on a
    // full rebind.
    cancelOkButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either this binding or the included one still has dirty flags.
    if (cancelOkButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same owner.
    cancelOkButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // After clearing this binding's flag, the included layout is bound right away in the same
    // pass.
    executeBindingsOn(cancelOkButtons);
  }
}
