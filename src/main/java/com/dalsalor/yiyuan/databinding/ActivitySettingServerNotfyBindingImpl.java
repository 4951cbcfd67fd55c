/*
 * Implementation for a settings screen with two row layouts, each holding a switch, and two text
 * views whose visibility follows two boolean variables. setPushEnabled and setSoundEnabled store
 * their value, set their own dirty bit and request a rebind. executeBindings snapshots and clears
 * the flags under the lock, then updates, through ViewBindingAdapter2.setVisible, only the text
 * views whose input changed.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingServerNotfyBindingImpl extends ActivitySettingServerNotfyBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  /**
   * The text views at indexes 5 and 6 have no field in the superclass, so they are held here for
   * executeBindings to update.
   */
  @NonNull
  public final android.widget.TextView mboundView5;
  @NonNull
  public final android.widget.TextView mboundView6;
  // pending rebind flags: 0x1 pushEnabled, 0x2 soundEnabled, 0x4 all
  public long mDirtyFlags = -1L;

  public ActivitySettingServerNotfyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root 0, rows 1 and 2, switches 3 and 4, and the two text views 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivitySettingServerNotfyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
        , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.pushLayout.setTag(null);
    this.soundLayout.setTag(null);
    this.pushSwitch.setTag(null);
    this.soundSwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 stands for all. It also matches both masks in executeBindings, 0x5 and 0x6, so a full
      // invalidate refreshes both text views.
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
    return false;
  }

  @Override
  public void setPushEnabled(@Nullable boolean PushEnabled) {
    this.mPushEnabled = PushEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setSoundEnabled(@Nullable boolean SoundEnabled) {
    this.mSoundEnabled = SoundEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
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
      // Taking a snapshot lets a setter that runs during the update set new bits for the next pass
      // instead of having them cleared here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released; a setter that runs meanwhile has already
    // marked itself dirty for another pass.
    boolean pushEnabled = mPushEnabled;
    boolean soundEnabled = mSoundEnabled;

    // each row's "on" label shows while WeChat is bound / notifications are allowed
    if ((dirtyFlags & 0x5L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView5, pushEnabled);
    }
    // Mask 0x6 combines the sound bit 0x2 with the all bit 0x4. For example, flags of 0x1 from
    // setPushEnabled alone skip this branch and leave mboundView6 untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView6, soundEnabled);
    }
  }
}
