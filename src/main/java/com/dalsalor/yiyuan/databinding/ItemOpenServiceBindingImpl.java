/*
 * Binds an OpenData into the open-service row: the server and time text, a status image chosen by
 * reserve status, and an extra image shown only when fist equals 1. Setting the data or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings consumes those
 * bits in one pass. The data is the only variable, under id 23.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.OpenData;

public class ItemOpenServiceBindingImpl extends ItemOpenServiceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the view with id view is found by id, at slot 5, which the constructor uses as
    // titleText; the other views come from tagged slots 0 to 4 of the six-slot array.
    sViewsWithIds.put(R.id.view, 5);
  }

  // views
  @NonNull
  public final ImageView firstImage;

  public ItemOpenServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 1 is an image that is kept only here, as firstImage, because the base class has no field
   * for it.
   */
  public ItemOpenServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.statusImage.setTag(null);
    this.firstImage = (ImageView) bindings[1];
    this.firstImage.setTag(null);
    this.rootLayout.setTag(null);
    this.serverText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites any pending bits with 0x2, so the next bind reads everything.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Only id 23 is accepted; any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (23 == variableId) {
      setOpenData((OpenData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the data first and then sets 0x1, so the requested rebind sees the new data.
   */
  @Override
  public void setOpenData(@Nullable OpenData openData) {
    this.mOpenData = openData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes and clears the flags under the lock, so changes made during the bind set fresh bits
    // and cause another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OpenData openData = mOpenData;
    String server = null;
    String time = null;
    Drawable statusDrawable = null;
    boolean firstVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // Without data, both ints stay 0, so the not-reserved drawable is shown and firstImage is
        // hidden.
        int fist = 0;
        int reserveStatus = 0;
        if (openData != null) {
            fist = openData.isFist();
            server = openData.getServer();
            time = openData.getTime();
            reserveStatus = openData.getReserveStatus();
        }
        // Only a reserveStatus of 1 counts as reserved; for example, 0 and 2 both select the
        // second drawable.
        boolean reserved = reserveStatus == 1;
        dirtyFlags |= reserved ? 0x8L : 0x4L;
        // drawable resource ids for the reserved and not reserved state
        statusDrawable = AppCompatResources.getDrawable(this.statusImage.getContext(), reserved ? 2131231985 : 2131232018);
        // fist must be exactly 1 for firstImage to be shown.
        firstVisible = fist == 1;
    }
    // The image, visibility and both texts are set on every bind triggered by 0x1 or 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusDrawable);
        ViewBindingAdapter2.setVisible(this.firstImage, firstVisible);
        TextViewBindingAdapter.setText(this.serverText, server);
        TextViewBindingAdapter.setText(this.timeText, time);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): openData
      flag 1 (0x2L): null
    flag mapping end*/
}
