/*
 * Binds a share dialog that has a header, a group row with an avatar and text views, a bottom line
 * and two included sub-layouts under a root LinearLayout. It tracks pending rebinds with a
 * four-bit mask. Setters for game info, share content and share title store the value, OR in their
 * own bit and request a rebind. invalidateAll sets the all bit and cascades to both included
 * bindings. executeBindings clears the mask and then runs the included bindings.
 * hasPendingBindings is true if this binding or either child still owes a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogShapeToGroupBindingImpl extends DialogShapeToGroupBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The fifteen slots match the mapBindings size below. setIncludes on index 0 records that the
    // root holds two included layouts whose bindings land in slots 2 and 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"item_share_nim_game_info", "layout_div_f4f4f5"}, new int[] {2, 3}, new int[] {2131559145, 2131559260});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 gameInfo, 0x2 shareContent, 0x4 shareTitle, 0x8 all
  public long mDirtyFlags = -1L;

  public DialogShapeToGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The resulting array holds views at indices 0, 1 and 4 to 14, and child binding objects at 2
    // and 3, which is why those two are cast to binding types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public DialogShapeToGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dalsalor.yiyuan.databinding.ItemShareNimGameInfoBinding) bindings[2]
        , (com.dalsalor.yiyuan.databinding.LayoutDivF4f4f5Binding) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dalsalor.common.view.RoundImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentLayout.setTag(null);
    // The included bindings are registered as contained children of this binding, instead of
    // having their tags reset like plain views.
    setContainedBinding(this.shareInfo);
    setContainedBinding(this.divider);
    this.headerText.setTag(null);
    this.groupLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.detailText.setTag(null);
    this.extraText.setTag(null);
    this.hintText.setTag(null);
    this.summaryText.setTag(null);
    this.cancelText.setTag(null);
    this.confirmText.setTag(null);
    this.bottomLine.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, because it also invalidates the two included bindings
    // through those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the all bit; the three variable bits stay clear until their setters run.
      mDirtyFlags = 0x8L;
    }
    // The children are invalidated too, so a full rebind also refreshes the included layouts.
    shareInfo.invalidateAll();
    divider.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked only after this binding's own mask, and any single pending source
    // makes the answer true.
    if (shareInfo.hasPendingBindings()) {
      return true;
    }
    if (divider.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the game info variable is routed by id 43, the same id setGameInfo notifies with. Share
    // content and share title can only be set through their typed setters, so setVariable returns
    // false for their ids.
    if (43 == variableId) {
      setGameInfo((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGameInfo(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean GameInfo) {
    this.mGameInfo = GameInfo;
    synchronized(this) {
      // Bits accumulate. For example, setGameInfo followed by setShareTitle leaves 0x1 | 0x4 = 0x5
      // until executeBindings resets the mask to 0.
      mDirtyFlags |= 0x1L;
    }
    // Of the three setters, only this one raises a property-change notification.
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setShareContent(@Nullable java.lang.String ShareContent) {
    this.mShareContent = ShareContent;
    synchronized(this) {
      // The share content bit is set without any notification; only a rebind is requested.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setShareTitle(@Nullable java.lang.String ShareTitle) {
    this.mShareTitle = ShareTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed down, so both included bindings follow the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    shareInfo.setLifecycleOwner(lifecycleOwner);
    divider.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The mask is cleared under the lock before the children run, so a setter that runs during
      // the pass sets a bit that survives for the next rebind.
      mDirtyFlags = 0;
    }
    // The included bindings execute after the parent's mask is cleared; this method sets no values
    // on this binding's own views.
    executeBindingsOn(shareInfo);
    executeBindingsOn(divider);
  }
}
