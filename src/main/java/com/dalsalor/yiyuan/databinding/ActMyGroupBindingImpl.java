/*
 * Loads ivTopic from pic using dirty bits: setPic sets bit 0x1, setViewModel sets 0x2 and notifies
 * id 216, and invalidateAll sets 0x4. executeBindings takes and clears the bits and acts only on
 * mask 0x5. setVariable routes only id 216, to setViewModel, so pic is reached only through
 * setPic.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActMyGroupBindingImpl extends ActMyGroupBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 pic, 0x2 viewModel, 0x4 all
  public long mDirtyFlags = -1L;

  public ActMyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array: the root LinearLayout, then the RecyclerView, then the
    // ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActMyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.ivTopic.setTag(null);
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
    if (216 == variableId) {
      setViewModel((com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPic(@Nullable java.lang.Object Pic) {
    this.pic = Pic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // This bit lies outside the 0x5 mask, so a viewModel change on its own makes executeBindings
      // change no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(216);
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
    java.lang.Object pic = this.pic;
    java.lang.String picString = null;

    // the page header's topic picture; viewModel drives no view of its own
    if ((dirtyFlags & 0x5L) != 0) {
        // Any object becomes text through String.valueOf, so an Integer 42 gives "42". Null stays
        // null rather than becoming "null".
        picString = pic == null ? null : java.lang.String.valueOf(pic);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs on every pass where pic or the all bit is dirty; the third argument is always null
      // here.
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.ivTopic, picString, null);
    }
  }
}
