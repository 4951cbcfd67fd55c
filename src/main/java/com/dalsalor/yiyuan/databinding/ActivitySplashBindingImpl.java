/*
 * Implementation that binds one variable, an OnClickListener, onto the root LinearLayout.
 * setVariable routes variable id 39 to setFullClick, which stores the listener, sets bit 0x1,
 * notifies property 39 and requests a rebind. executeBindings then installs the listener on the
 * root when that bit or the 'all' bit 0x2 is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 fullClick, 0x2 all
  public long mDirtyFlags = -1L;

  public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at index 0 and the eleven superclass views at 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleText.setTag(null);
    this.shakeIcon.setTag(null);
    this.secondIcon.setTag(null);
    this.adImage.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.qualityLabel.setTag(null);
    this.marqueeText.setTag(null);
    this.topDivider.setTag(null);
    this.contentLayout.setTag(null);
    this.roundIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the 'all' bit is set, and it still matches mask 0x3 in executeBindings, so the first
      // pass applies whatever fullClick holds, even null.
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
    // Any other id leaves the binding unchanged and returns false, so the caller knows the
    // variable does not belong to this layout.
    if (39 == variableId) {
      // A value of any other type makes this cast throw ClassCastException.
      setFullClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFullClick(@Nullable android.view.View.OnClickListener FullClick) {
    this.fullClick = FullClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Registered property callbacks are notified before the rebind is scheduled, using the same id
    // matched in setVariable.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A full-click ad makes the whole screen open the ad target; null removes that click.
    if ((dirtyFlags & 0x3L) != 0) {
      // Mask 0x3 covers both 0x1 from setFullClick and 0x2 from invalidateAll; with flags of 0,
      // the listener is not reassigned.
      this.mboundView0.setOnClickListener(fullClick);
    }
  }
}
