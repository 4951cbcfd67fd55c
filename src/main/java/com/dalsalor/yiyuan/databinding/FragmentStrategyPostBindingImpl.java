/*
 * Concrete binding for a layout that embeds an included layout, exposed as voteWindow, alongside
 * seven views of its own. It has no variables, so its dirty flag only marks a full rebind. The
 * rest of its work keeps the child binding in step by forwarding invalidation, pending checks, the
 * lifecycle owner and execution to voteWindow.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStrategyPostBindingImpl extends FragmentStrategyPostBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Sized 8 to match the bindings array. The include sits inside the view at index 0, and
    // mapBindings binds it with the given layout id and stores its binding at index 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"layout_vote_window"}, new int[] {6}, new int[] {2131559349});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public FragmentStrategyPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentStrategyPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (com.dalsalor.yiyuan.databinding.LayoutVoteWindowBinding) bindings[6]
        , (android.widget.ScrollView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.backImage.setTag(null);
    this.contentFrame.setTag(null);
    this.imageFrame.setTag(null);
    this.titleInput.setTag(null);
    this.contentInput.setTag(null);
    // Makes this binding the child's container, so the child's rebind requests are routed through
    // this one.
    setContainedBinding(this.voteWindow);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Cascades the invalidation so the included layout is fully rebound as well.
    voteWindow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for the whole binding.
    if (voteWindow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child so both bindings observe under one lifecycle.
    voteWindow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(voteWindow);
  }
}
