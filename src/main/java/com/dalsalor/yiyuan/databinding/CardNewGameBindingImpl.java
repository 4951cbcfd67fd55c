/*
 * Concrete data binding for the game card, with no variables or expressions to bind. A static
 * table maps eleven view IDs to slots 1 to 11 of a bindings array. The constructor walks the root
 * once through mapBindings to fill that array, then passes the slots to the parent constructor in
 * the order its parameters expect. Rebinding reduces to clearing a dirty-flag word under the
 * instance lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yaoyue.release.boxlibrary.R;

public class CardNewGameBindingImpl extends CardNewGameBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131364171, 1);
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(2131365207, 3);
    sViewsWithIds.put(2131365374, 4);
    sViewsWithIds.put(2131365449, 5);
    sViewsWithIds.put(2131365451, 6);
    sViewsWithIds.put(2131363885, 7);
    sViewsWithIds.put(2131362171, 8);
    sViewsWithIds.put(R.id.iv_bg, 9);
    sViewsWithIds.put(2131364188, 10);
    sViewsWithIds.put(2131364915, 11);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public CardNewGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots are needed because slot 0 holds the root LinearLayout and slots 1 to 11 come
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public CardNewGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order; for example cardRoot takes slot 8 and coverImage
    // slot 9, matching the IDs registered at those indices in the static table.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[8]
        , (com.dalsalor.common.view.AutoWeightImageView) bindings[9]
        , (com.dalsalor.common.view.RoundImageView) bindings[2]
        , (com.dalsalor.common.view.OrderLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules a rebind; executeBindings then only resets it to 0,
    // so hasPendingBindings turns false after the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
