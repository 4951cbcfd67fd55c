/*
 * Concrete alert binding that maps seven views and writes the three strings into them. The root is
 * at index 0 and an extra TextView at index 6 is kept in mboundView6. Each setter stores its
 * string, sets the 0x1 bit and requests a rebind. executeBindings clears the bits, then writes the
 * content into mboundView6 and the two button labels, whichever setter ran.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCommonAlertBindingImpl extends DialogCommonAlertBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  /**
   * The content text view has no field in the base class, so this subclass holds it and it
   * receives the content string.
   */
  @NonNull
  public final android.widget.TextView mboundView6;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public DialogCommonAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DialogCommonAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Index 6 follows the five base-class views at indices 1 to 5.
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvTitle.setTag(null);
    this.gap1.setTag(null);
    this.gap2.setTag(null);
    this.btnNegative.setTag(null);
    this.btnPositive.setTag(null);
    setRootTag(root);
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
  public void setContent(@Nullable String content) {
    this.mContent = content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // All three setters share bit 0x1 with invalidateAll, because each pass rewrites all three
    // texts anyway.
    requestRebind();
  }

  @Override
  public void setNegativeText(@Nullable String negativeText) {
    this.mNegativeText = negativeText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setPositiveText(@Nullable String positiveText) {
    this.mPositiveText = positiveText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The bit is cleared before the writes, so a setter that runs during them re-raises it and
    // causes one more pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The texts are written without checking dirty bits; a null string shows as empty text in the
    // TextView.
    mboundView6.setText(mContent);
    btnNegative.setText(mNegativeText);
    btnPositive.setText(mPositiveText);
  }
}
