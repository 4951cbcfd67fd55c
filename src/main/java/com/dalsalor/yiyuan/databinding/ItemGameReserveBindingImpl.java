/*
 * Concrete binding for the reserve game row. The constructor maps nine slots, clears tags on the
 * root and the eight views, and schedules a full bind. setItem, called directly or through
 * setVariable with id 97, stores the item, raises bit 0x1, notifies observers of that property and
 * requests a rebind. executeBindings snapshots and clears the bits, then sets the icon image and
 * the name text from the item.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGameReserveBindingImpl extends ItemGameReserveBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 item, 0x2 all
  public long mDirtyFlags = -1L;

  public ItemGameReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ItemGameReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[5]
        , (com.dalsalor.yiyuan.custom.H5GameTextView) bindings[6]
        , (com.dalsalor.common.view.RoundImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tagLayout.setTag(null);
    this.tagText.setTag(null);
    this.tagText2.setTag(null);
    this.reserveTotalView.setTag(null);
    this.download.setTag(null);
    this.h5GameTextView.setTag(null);
    this.ivGameIcon.setTag(null);
    this.tvGameName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the all bit, one above the item bit; assignment drops an item bit already set,
      // since 0x2 covers it.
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
    // 97 is the item's variable id, the same id passed to notifyPropertyChanged in setItem; any
    // other id is refused with false.
    if (97 == variableId) {
      setItem((com.dalsalor.yiyuan.bean.game.HomeReserveGame) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dalsalor.yiyuan.bean.game.HomeReserveGame Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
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
      // Taking the snapshot and clearing under one lock means a setter running meanwhile raises
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.game.HomeReserveGame item = this.item;
    java.lang.String itemIcon = null;
    java.lang.String itemName = null;

    // 0x3 covers the item bit and the all bit. Example: right after construction the mask is 0x2,
    // and 0x2 & 0x3 = 2, so the row binds even if no item was set; with a null item, both strings
    // stay null and are passed on as null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemIcon = item.getGameIcon();
            itemName = item.getGameName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.ivGameIcon, itemIcon, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemName);
    }
  }
}
