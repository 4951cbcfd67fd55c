/*
 * Concrete binding for the game item layout. mapBindings fills four slots: the root, the player
 * view, the included game-info binding and a TextView. Setting gameDetail marks a dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags, writes getGameNamePrefix
 * into the TextView, and runs the included binding. invalidateAll and hasPendingBindings also pass
 * through to the included binding, so the two stay in step.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNewGameItemBindingImpl extends LayoutNewGameItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The include in the root receives its binding at slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // The array size of 4 matches the four slots passed to mapBindings; the last array holds the
    // included layout's resource ID.
    sIncludes.setIncludes(0,
        new String[] {"layout_game_info_include"},
        new int[] {2},
        new int[] {2131559271});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // the game's name
  @NonNull
  public final android.widget.TextView mboundView3;
  // pending rebind flags: 0x1 gameDetail, 0x2 all
  public long mDirtyFlags = -1L;

  public LayoutNewGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: slot 0 is the root LinearLayout, slot 1 the player view, slot 2 the include
    // binding and slot 3 the TextView kept only in this class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutNewGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView) bindings[1]
        , (LayoutGameInfoIncludeBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.dkPlayerView.setTag(null);
    // Registers the include as contained in this binding, and this must come before invalidateAll
    // below, which also invalidates it.
    setContainedBinding(this.includeGameInfoItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x2 means everything and 0x1 means gameDetail; both fall inside the 0x3 mask that
      // executeBindings checks.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding too, so it rebinds in the same pass.
    includeGameInfoItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are 0.
    if (includeGameInfoItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every ID, so gameDetail can only be set through setGameDetail.
    return false;
  }

  @Override
  public void setGameDetail(@Nullable com.dalsalor.yiyuan.bean.game.NewGameDetailBean GameDetail) {
    this.gameDetail = GameDetail;
    synchronized(this) {
      // ORs the bit in under the lock, so a bit set at the same moment as another is not lost.
      mDirtyFlags |= 0x1L;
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
      // Takes a snapshot of the flags and clears them under one lock; a setGameDetail that arrives
      // after the snapshot sets its bit again and is handled in the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After only setGameDetail, 0x1 & 0x3 is 0x1, so the text updates; after construction or
    // invalidateAll, 0x2 & 0x3 is 0x2, so it also updates.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null gameDetail sets the text to null, which clears it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameDetail != null ? gameDetail.getGameNamePrefix() : null);
    }
    // Runs on every pass whatever the flags are, so the included binding always gets a chance to
    // execute.
    executeBindingsOn(includeGameInfoItem);
  }
}
