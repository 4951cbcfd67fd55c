/*
 * Connects a user-profile layout to one UserData value and two switch states, and turns taps on
 * its text rows into integer codes for a ClickHandler. The layout has a LinearLayout root, two
 * CheckBoxes and nine TextViews. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * writes the views. The constructor's invalidateAll sets the 0x8 bit, so the first pass writes
 * every view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 secondSwitchChecked, 0x2 firstSwitchChecked, 0x4 userData, 0x8 all
  public long mDirtyFlags = -1L;

  public ActivityUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 12 views, which the other constructor reads at indices 0 to
    // 11; no included layouts and no id-only views are declared.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivityUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstSwitch.setTag(null);
    this.secondSwitch.setTag(null);
    this.menuAvatar.setTag(null);
    // Each row's listener passes a fixed code to onMenu: avatar 1, nickname 2, phone 3, real name
    // 4, password 5, birthday 7, sex 8, frame 9 and bubble 10.
    this.menuAvatar.setOnClickListener(v -> onMenu(1));
    this.menuNickname.setTag(null);
    this.menuNickname.setOnClickListener(v -> onMenu(2));
    this.menuPhone.setTag(null);
    this.menuPhone.setOnClickListener(v -> onMenu(3));
    this.menuRealName.setTag(null);
    this.menuRealName.setOnClickListener(v -> onMenu(4));
    this.menuPassword.setTag(null);
    this.menuPassword.setOnClickListener(v -> onMenu(5));
    this.menuBirthday.setTag(null);
    this.menuBirthday.setOnClickListener(v -> onMenu(7));
    this.menuSex.setTag(null);
    this.menuSex.setOnClickListener(v -> onMenu(8));
    this.menuFrame.setTag(null);
    this.menuFrame.setOnClickListener(v -> onMenu(9));
    this.menuBubble.setTag(null);
    this.menuBubble.setOnClickListener(v -> onMenu(10));
    setRootTag(root);
    // The field starts at -1; invalidateAll replaces that with the single 0x8 bit, so the first
    // pass sets both checkboxes.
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
      // Any set bit counts as pending, so this is true from construction until the first
      // executeBindings, and again after any setter.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is accepted by id, so these values can only be set through the typed setters
    // below.
    return false;
  }

  @Override
  public void setSecondSwitchChecked(@Nullable java.lang.Object SecondSwitchChecked) {
    this.secondSwitchChecked = SecondSwitchChecked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setFirstSwitchChecked(@Nullable java.lang.Object FirstSwitchChecked) {
    this.firstSwitchChecked = FirstSwitchChecked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setUserData(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserData UserData) {
    this.mUserData = UserData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  private void onMenu(int menu) {
    // The handler is read at click time, so one set after construction applies to the next tap,
    // and with no handler the tap does nothing.
    com.dalsalor.yiyuan.callback.ClickHandler handler = mOnMenuClick;
    if (handler != null) handler.onClick(menu);
  }

  @Override
  public void setOnMenuClick(@Nullable com.dalsalor.yiyuan.callback.ClickHandler onMenuClick) {
    // No dirty bit or rebind is needed here, because no bound view depends on the handler.
    this.mOnMenuClick = onMenuClick;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a setter that runs during this pass
      // raises its bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & (0x2L | 0x8L)) != 0) {
      // Boolean.TRUE.equals gives false for null or any non-Boolean object, so the box is checked
      // only when the stored value is Boolean true.
      this.firstSwitch.setChecked(java.lang.Boolean.TRUE.equals(this.firstSwitchChecked));
    }
    if ((dirtyFlags & (0x1L | 0x8L)) != 0) {
      this.secondSwitch.setChecked(java.lang.Boolean.TRUE.equals(this.secondSwitchChecked));
    }
    // The text lines below have no dirty-bit guard, so every pass rewrites them, whichever setter
    // triggered it.
    com.dalsalor.yiyuan.bean.userinfo.UserData data = this.mUserData;
    // Each label keeps its prefix and two spaces; with null data or a null nickname the line is
    // just "昵称  ".
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuNickname, "昵称  " + (data == null || data.getNickname() == null ? "" : data.getNickname()));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuBirthday, "生日  " + (data == null || data.getBirthday() == null ? "" : data.getBirthday()));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPhone, "手机号  " + (data == null ? "" : data.showPhoneState()));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuRealName, "实名认证  " + (data == null ? "" : data.showAuthStatus()));
    // Sex code 1 gives "男", 2 gives "女" and any other number "未设置"; null data leaves only the
    // prefix.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuSex, "性别  " + (data == null ? "" : data.getSex() == 1 ? "男" : data.getSex() == 2 ? "女" : "未设置"));
  }
}
