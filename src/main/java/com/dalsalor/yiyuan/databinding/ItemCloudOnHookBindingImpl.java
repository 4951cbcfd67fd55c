/*
 * Applies three values to a twelve-child layout: a DeviceBean's name into tvDeviceName, a selected
 * flag onto the LinearLayout root, and a visibility flag onto llChangeGame. Each setter stores its
 * value, ors its own dirty bit and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then updates only the views whose bit, or the all bit 0x8, is set. setVariable
 * is the generic entry that routes numeric ids to those setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCloudOnHookBindingImpl extends ItemCloudOnHookBinding {

  /**
   * With both tables null, mapBindings finds views only through their binding tags.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 device, 0x2 isSelected, 0x4 showChangeGame, 0x8 all
  public long mDirtyFlags = -1L;

  public ItemCloudOnHookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 and the children at 1 to 12, matching the casts in the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ItemCloudOnHookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivGroupBg.setTag(null);
    this.tvDesc.setTag(null);
    this.btnAction.setTag(null);
    this.btnCancel.setTag(null);
    this.btnFree.setTag(null);
    this.btnEdit.setTag(null);
    this.btnDelete.setTag(null);
    this.btnRename.setTag(null);
    this.rvIndicator.setTag(null);
    this.rvGameList.setTag(null);
    this.llChangeGame.setTag(null);
    this.tvDeviceName.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with the single all bit 0x8, which every mask in
    // executeBindings includes, so the first pass sets all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // Ids 30, 90 and 145 go to setDevice, setIsSelected and setShowChangeGame; any other id
    // returns false and changes nothing. The two flag ids unbox their value, so a null throws
    // NullPointerException. A value of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (30 == variableId) {
      setDevice((com.dalsalor.yiyuan.bean.cloud.DeviceBean) variable);
    }
    else if (90 == variableId) {
      setIsSelected((java.lang.Boolean) variable);
    }
    else if (145 == variableId) {
      setShowChangeGame((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDevice(@Nullable com.dalsalor.yiyuan.bean.cloud.DeviceBean Device) {
    this.device = Device;
    synchronized(this) {
      // Unlike the two flag setters, this one calls no notifyPropertyChanged, so only the rebind
      // reflects a new device.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable boolean IsSelected) {
    this.isSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners with the same id that setVariable routes to this setter.
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public void setShowChangeGame(@Nullable boolean ShowChangeGame) {
    this.showChangeGame = ShowChangeGame;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(145);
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
      // Copying and zeroing the flags under the lock means a setter running during the bind sets a
      // fresh bit and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading each field once keeps all the views in this pass consistent with one snapshot.
    com.dalsalor.yiyuan.bean.cloud.DeviceBean device = this.device;
    boolean isSelected = this.isSelected;
    boolean showChangeGame = this.showChangeGame;
    java.lang.String deviceDeviceName = null;

    // 0x9 is device or all. After setDevice alone the flags are 0x1: 0x1 & 0x9 is 1, so the name
    // is read, while 0x1 & 0xa and 0x1 & 0xc are 0, so the root and llChangeGame are left
    // untouched.
    if ((dirtyFlags & 0x9L) != 0) {
        // With a null device the name stays null, and null is what setText receives.
        if (device != null) {
            deviceDeviceName = device.getDeviceName();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceDeviceName);
    }
    // isSelected marks the free device's page
    if ((dirtyFlags & 0xaL) != 0) {
      // 0xa is isSelected or all. After setIsSelected alone the flags are 0x2, so this is the only
      // call that runs.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewSelected(this.mboundView0, isSelected);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // 0xc is showChangeGame or all. The flag is passed unchanged to setVisible for llChangeGame.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.llChangeGame, showChangeGame);
    }
  }
}
