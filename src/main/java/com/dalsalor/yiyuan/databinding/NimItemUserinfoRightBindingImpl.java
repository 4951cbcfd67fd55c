/*
 * Concrete right-side user info binding. It maps 25 views and keeps seven values, each with its
 * own dirty bit, plus an all bit. Each setter stores its value, ORs in its bit under the lock and
 * requests a rebind. executeBindings snapshots and clears the bits, then acts only when the user
 * bean bit or the all bit is set. In that case it reads the message user bean and fills the
 * official badge, avatar, frame badge, nickname and role label.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NimItemUserinfoRightBindingImpl extends NimItemUserinfoRightBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 showOfficial, 0x2 showRole, 0x4 showFrameImg, 0x8 showGender, 0x10 showNickName, 0x20 showRoleBadge, 0x40 userBean, 0x80 all
  public long mDirtyFlags = -1L;

  public NimItemUserinfoRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 slots: index 0 is the root LinearLayout, kept here as mboundView0, and indexes 1 to 24 go
    // to the base constructor in order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public NimItemUserinfoRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Starts at index 1, because slot 0 is cast below and never passed up.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.dalsalor.common.view.RoundImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (com.dalsalor.common.view.OrderDirectionLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[17]
        , (com.dalsalor.common.view.OrderDirectionLayout) bindings[18]
        , (android.widget.Space) bindings[19]
        , (android.widget.Space) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag on every mapped view, root included, after the fields are assigned.
    this.mboundView0.setTag(null);
    this.officialBadge.setTag(null);
    this.userInfoLayout.setTag(null);
    this.officialFrame.setTag(null);
    this.nickNameFrame.setTag(null);
    this.roleLayout.setTag(null);
    this.genderFrame.setTag(null);
    this.frameContainer.setTag(null);
    this.frameBadge.setTag(null);
    this.avatarImage.setTag(null);
    this.officialLayout.setTag(null);
    this.genderLayout.setTag(null);
    this.roleBadgeLayout.setTag(null);
    this.nickNameLayout.setTag(null);
    this.tagLayout.setTag(null);
    this.nickNameText.setTag(null);
    this.roleContainer.setTag(null);
    this.roleFrame.setTag(null);
    this.bottomContainer.setTag(null);
    this.topSpace.setTag(null);
    this.bottomSpace.setTag(null);
    this.roleText.setTag(null);
    this.genderText.setTag(null);
    this.ageText.setTag(null);
    this.divider.setTag(null);
    // Links this binding to the root so it can be found from that view.
    setRootTag(root);
    // Sets only the all bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 falls inside the 0xc0 mask, so the first pass fills the views from whatever bean is
      // set; if none is set, it passes null strings and false flags to the adapters.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit, including one of the show bits, is still set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Values are not accepted by id, so they change only through the typed setters below.
    return false;
  }

  @Override
  public void setShowOfficial(@Nullable boolean ShowOfficial) {
    // Stores the value and ORs in 0x1 under the lock, so a concurrent snapshot cannot lose it. The
    // pass then sees 0x1 & 0xc0 = 0, so this alone changes no view.
    this.mShowOfficial = ShowOfficial;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowRole(@Nullable boolean ShowRole) {
    // Sets bit 0x2, which is outside the 0xc0 mask like the other show bits.
    this.mShowRole = ShowRole;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowFrameImg(@Nullable boolean ShowFrameImg) {
    // Bit 0x4; frameBadge visibility in executeBindings comes from the bean, not from this field.
    this.mShowFrameImg = ShowFrameImg;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowGender(@Nullable boolean ShowGender) {
    // Bit 0x8; only the stored field and the pending flag change.
    this.mShowGender = ShowGender;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowNickName(@Nullable boolean ShowNickName) {
    // Bit 0x10; nickname text is still taken from the bean.
    this.mShowNickName = ShowNickName;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowRoleBadge(@Nullable boolean ShowRoleBadge) {
    // Bit 0x20; no line in executeBindings reads this value.
    this.mShowRoleBadge = ShowRoleBadge;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public void setUserBean(@Nullable com.dalsalor.yiyuan.bean.chart.MessageUserBean UserBean) {
    // 0x40 & 0xc0 is nonzero, so the next pass refreshes all nine adapter calls from the new bean.
    // A null bean makes that pass send null images and text and false visibility.
    this.mUserBean = UserBean;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear under the lock, so a setter that runs during the pass leaves its bit for
    // the next pass instead of having it wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one bean even if setUserBean runs meanwhile.
    com.dalsalor.yiyuan.bean.chart.MessageUserBean userBean = mUserBean;
    // Defaults used when the bean is null: null strings and drawable, false flags.
    java.lang.String userBeanOfficialImg = null;
    java.lang.String userBeanRoleName = null;
    java.lang.String userBeanNickName = null;
    java.lang.String userBeanUrl = null;
    java.lang.String userBeanFrameImg = null;
    android.graphics.drawable.Drawable userBeanRoleBackground = null;
    boolean userBeanShowOfficial = false;
    boolean userBeanShowRole = false;
    boolean userBeanShowFrameImg = false;

    // the same user line as the left-hand message, on one's own side
    if ((dirtyFlags & 0xc0L) != 0) {
        // With no bean, the defaults above go to the adapters unchanged.
        if (userBean != null) {
            userBeanOfficialImg = userBean.getOfficialImg();
            userBeanRoleName = userBean.roleName();
            userBeanNickName = userBean.getNickName();
            userBeanShowOfficial = userBean.showOfficial();
            userBeanShowRole = userBean.showRole();
            userBeanShowFrameImg = userBean.showFrameImg();
            userBeanUrl = userBean.getUrl();
            userBeanRoleBackground = userBean.roleBackground();
            userBeanFrameImg = userBean.getFrameImg();
        }
    }
    // Same mask: 0xc0 is 0x40 (userBean) | 0x80 (all). For example, setShowGender followed by
    // setShowNickName leaves 0x18, and 0x18 & 0xc0 = 0, so no adapter runs.
    if ((dirtyFlags & 0xc0L) != 0) {
      // This setShowOfficial is the static adapter in ViewBindingAdapter2, not this class's
      // setter, and it takes the bean's flag.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setShowOfficial(this.officialBadge, userBeanShowOfficial);
      // The image loads with no placeholder, and a null URL goes straight to the adapter.
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.officialBadge, userBeanOfficialImg, null);
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.avatarImage, userBeanUrl, null);
      // Visibility follows the bean's showFrameImg, not the mShowFrameImg field.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.frameBadge, userBeanShowFrameImg);
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.frameBadge, userBeanFrameImg, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userBeanNickName);
      // The role background and text both come from the bean, and the background is applied first.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.roleText, userBeanRoleBackground);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, userBeanRoleName);
      // Role label visibility comes from the bean's showRole, not from mShowRole.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.roleText, userBeanShowRole);
    }
  }
}
