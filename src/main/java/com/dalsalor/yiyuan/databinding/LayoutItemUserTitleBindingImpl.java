/*
 * Concrete binding for a user title item. It maps the root and six child views into the parent's
 * fields and shows the title's identity description in nameText. setUserTitle stores the bean,
 * sets dirty bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and,
 * when bit 0x1 or the all bit 0x2 is set, passes the bean's getIdentityDesc value to nameText. The
 * other views receive no data here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutItemUserTitleBindingImpl extends LayoutItemUserTitleBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because all seven views are located by tag, which is why each one has its tag cleared in
   * the constructor.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 userTitle, 0x2 all
  public long mDirtyFlags = -1L;

  public LayoutItemUserTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and six children at 1 to 6, in the order passed to super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutItemUserTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.badgeImage.setTag(null);
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    this.nameText.setTag(null);
    this.levelText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id, so userTitle can be set only by calling setUserTitle directly.
    return false;
  }

  @Override
  public void setUserTitle(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserTitleBean UserTitle) {
    this.userTitle = UserTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Only schedules a rebind; nameText changes when executeBindings runs.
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
    // Copied to a local so this pass works with a single bean reference.
    com.dalsalor.yiyuan.bean.userinfo.UserTitleBean userTitle = this.userTitle;
    java.lang.String userTitleIdentityDesc = null;

    // the title's colours are applied by the holder that shows it
    if ((dirtyFlags & 0x3L) != 0) {
        // A null bean leaves the description null, and null is what setText then receives.
        if (userTitle != null) {
            userTitleIdentityDesc = userTitle.getIdentityDesc();
        }
    }
    // Same 0x3 test as above. After setUserTitle the flags are 0x1, so 0x1 & 0x3 is nonzero and
    // the text is applied; after invalidateAll they are 0x2, with the same result.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userTitleIdentityDesc);
    }
  }
}
