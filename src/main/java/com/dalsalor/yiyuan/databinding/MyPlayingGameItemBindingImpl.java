/*
 * Data-binding implementation for a playing-game list item. The constructor maps 32 views from the
 * inflated tree, clears their tags and schedules a first full bind. The only bound variable is a
 * PlayingGameData, set through setData or setVariable; each change raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings reads and clears those bits under the lock, forwards the data
 * to the included top binding, then runs that child's own bindings. The child's pending state and
 * lifecycle owner follow this binding's.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyPlayingGameItemBindingImpl extends MyPlayingGameItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // 32 is the number of binding slots mapBindings fills. The include entry puts the top layout's
    // binding into slot 14, under the view at index 0.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(0, new String[] {"my_game_top_merge"}, new int[] {14}, new int[] {2131559394});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 data, 0x2 all
  public long mDirtyFlags = -1L;

  public MyPlayingGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns the 32 views and bindings in index order, which the
    // second constructor casts field by field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  public MyPlayingGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.view.View) bindings[13]
        , (com.dalsalor.yiyuan.databinding.MyGameTopMergeBinding) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the marker that mapBindings used to find the view, so getTag on
    // these views no longer returns it.
    this.mboundView0.setTag(null);
    this.rootLayout.setTag(null);
    this.dividerTop.setTag(null);
    this.ivPlayingA.setTag(null);
    this.ivPlayingB.setTag(null);
    this.layoutRowOne.setTag(null);
    this.layoutRowTwo.setTag(null);
    this.layoutRowThree.setTag(null);
    this.layoutRowFour.setTag(null);
    this.layoutRowFive.setTag(null);
    this.layoutRowSix.setTag(null);
    this.layoutRowSeven.setTag(null);
    this.layoutRowEight.setTag(null);
    this.viewSeparator.setTag(null);
    // The included top binding has its own root, so it is linked as a child binding instead of
    // having a tag cleared.
    setContainedBinding(this.gameTopBinding);
    this.tvHeader.setTag(null);
    this.viewDividerTwo.setTag(null);
    this.viewDividerThree.setTag(null);
    this.viewDividerFour.setTag(null);
    this.viewDividerFive.setTag(null);
    this.tvTitle.setTag(null);
    this.recyclerViewA.setTag(null);
    this.recyclerViewB.setTag(null);
    this.recyclerViewC.setTag(null);
    this.recyclerViewD.setTag(null);
    this.tvFieldA.setTag(null);
    this.tvFieldB.setTag(null);
    this.tvFieldC.setTag(null);
    this.tvFieldD.setTag(null);
    this.tvFieldE.setTag(null);
    this.tvFieldF.setTag(null);
    this.tvFieldG.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pushes the current data, which is still
    // null here, into the top binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: a full invalidation replaces any narrower pending bits.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, because its views sit inside this item and would otherwise
    // keep their old values.
    gameTopBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending bind in the included top binding counts as pending here, because executeBindings
    // runs it through executeBindingsOn.
    if (gameTopBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 23 is the only variable id this binding accepts. Any other id leaves the state untouched and
    // returns false.
    if (23 == variableId) {
      setData((com.dalsalor.yiyuan.bean.game.PlayingGameData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.dalsalor.yiyuan.bean.game.PlayingGameData Data) {
    // The field is written before the flag, so the bind that the flag triggers sees the new value.
    this.mPlayingGameData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that variable 23 changed, then schedules the rebind that
    // copies the data into the child.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding is given the same lifecycle owner as this one.
    gameTopBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no change can arrive
    // here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock. A bit set by another thread after this
      // point requests another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.game.PlayingGameData data = this.mPlayingGameData;

    // the game's icon and name are shown by the included top layout
    if ((dirtyFlags & 0x3L) != 0) {
      this.gameTopBinding.setData(data);
    }
    // This runs after setData, so the child's pending bits, including those just raised, are
    // applied in this same pass.
    executeBindingsOn(gameTopBinding);
  }
}
