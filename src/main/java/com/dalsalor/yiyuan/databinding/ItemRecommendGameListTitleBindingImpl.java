/*
 * Binds a game list title layout that embeds a child game binding. The parent owns the child:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * gameBinding, so the child is marked, queried, given the same owner and executed whenever the
 * parent is. The parent binds no data itself, and its own flag word only records a pending full
 * rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendGameListTitleBindingImpl extends ItemRecommendGameListTitleBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The include sits inside mapped view index 3, contentLayout. The included binding lands in
    // bindings slot 4, and the last array gives its layout id.
    sIncludes.setIncludes(3, new String[] {"item_recommend_game_list_game"}, new int[] {4}, new int[] {2131559118});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public ItemRecommendGameListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemRecommendGameListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Space) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBinding) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.spacer.setTag(null);
    this.frameLayout.setTag(null);
    this.contentLayout.setTag(null);
    // Rather than having a tag cleared, the included binding is registered as contained, which
    // ties it to this parent.
    setContainedBinding(this.gameBinding);
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    gameBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work makes the parent report pending work too.
    if (gameBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    gameBinding.setLifecycleOwner(lifecycleOwner);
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
    // The parent's own flags are cleared first, and the child then runs its pending bindings
    // through executeBindingsOn.
    executeBindingsOn(gameBinding);
  }
}
