/*
 * Concrete replay item binding with six slots: the root at 0, the two text views at 1 and 2, the
 * included nine-image grid binding at 3, the reply area at 4 and the gap view at 5. It accepts one
 * variable, the bean, which it stores before announcing the change. Its rebind clears mDirtyFlags
 * and runs the included grid binding, and each of the three pending-state methods also covers that
 * child.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPersonalReplayLayoutBindingImpl extends ItemPersonalReplayLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // Declares the include inside the root (view 0) as bound from the given layout and stored at
    // slot 3, so mapBindings puts a binding there rather than a view.
    sIncludes.setIncludes(0, new String[] {"layout_nine_palace_grid_picture"}, new int[] {3}, new int[] {2131559306});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public ItemPersonalReplayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemPersonalReplayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot arguments follow the parent constructor's parameter order: both TextViews, then the
    // include, the LinearLayout and the gap view.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.replyArea.setTag(null);
    this.viewItemGap.setTag(null);
    // Makes the grid binding contained, so its rebind requests are routed through this binding.
    setContainedBinding(this.includeNinePic);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentText.setTag(null);
    this.byText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the child as well makes a full refresh redraw the grid too.
    includeNinePic.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return includeNinePic.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The id checked here is the same one setBean passes to notifyPropertyChanged; any other id is
    // reported as unhandled with false.
    if (23 == variableId) {
      setBean((com.dalsalor.yiyuan.bean.personal.PersonalReplayBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalReplayBean bean) {
    this.mBean = bean;
    // Listeners registered on this binding hear the change under the same id that setVariable
    // accepts.
    notifyPropertyChanged(23);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included grid's pending bindings in this pass, after this binding's own flags are
    // cleared.
    executeBindingsOn(includeNinePic);
  }
}
