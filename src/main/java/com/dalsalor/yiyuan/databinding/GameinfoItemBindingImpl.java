/*
 * Concrete binding for a layout that includes two sub-layouts. The static tables tell mapBindings
 * where those includes sit and which id-only views to capture. The constructor passes the 31
 * non-root entries to the superclass and registers both includes as child bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, so the
 * outer binding's state also covers them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameinfoItemBindingImpl extends GameinfoItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // There are 32 slots, matching the 32 entries mapBindings fills, and only slot 0, the root,
    // holds includes.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
    // Both includes sit inside the root. The first layout name lands at index 4 and the second at
    // index 31, each with its own layout resource id.
    sIncludes.setIncludes(0, new String[] {"gameinfo_sublayout", "gameinfo_item_score_game_label"}, new int[] {4, 31}, new int[] {2131558883, 2131558881});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by android:id rather than by binding tag go at indexes 28 to 30, so the tag
    // clearing in the constructor does not touch them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.gameinfo_open_service, 28);
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.gameinfo_open_service_more, 29);
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.gameinfo_download, 30);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 data, 0x2 all
  public long mDirtyFlags = -1L;

  public GameinfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all 32 entries, using both static tables to place the includes and the
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  public GameinfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (com.dalsalor.yiyuan.databinding.GameinfoSublayoutBinding) bindings[4]
        , (com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (androidx.cardview.widget.CardView) bindings[25]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.view.View) bindings[27]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (com.dalsalor.yiyuan.databinding.GameinfoItemScoreGameLabelBinding) bindings[31]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.constraintLayout.setTag(null);
    this.linearLayout.setTag(null);
    this.frameLayout.setTag(null);
    // Included bindings are not views, so setContainedBinding attaches them to this parent instead
    // of clearing a tag.
    setContainedBinding(this.gameinfoCouponGigt);
    setContainedBinding(this.gameinfoIcon);
    this.scoreLayout.setTag(null);
    this.gameIconImage.setTag(null);
    this.gameinfoShare.setTag(null);
    this.gameinfoCollect.setTag(null);
    this.downloadImage.setTag(null);
    this.arrowImage.setTag(null);
    this.tagsLayout.setTag(null);
    this.infoLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.rvTag.setTag(null);
    this.gameinfoRecycler.setTag(null);
    this.titleText.setTag(null);
    this.marqueeTitle.setTag(null);
    this.nameText.setTag(null);
    this.sizeText.setTag(null);
    this.versionText.setTag(null);
    this.dateText.setTag(null);
    this.marqueeSubtitle.setTag(null);
    this.ratingText.setTag(null);
    this.countText.setTag(null);
    this.cardView.setTag(null);
    this.relativeLayout.setTag(null);
    this.divider.setTag(null);
    // Lets DataBindingUtil find this binding from its root view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; the children are invalidated too, so a full refresh of the
      // outer layout also refreshes both includes.
      mDirtyFlags = 0x2L;
    }
    gameinfoCouponGigt.invalidateAll();
    gameinfoIcon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The outer binding counts as pending while either child has work, even when its own flags are
    // zero.
    if (gameinfoCouponGigt.hasPendingBindings()) {
      return true;
    }
    if (gameinfoIcon.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 23 is the only variable routed here, and any other id returns false so callers can tell
    // it was not consumed. A value that is not a DataBean throws ClassCastException at the cast.
    if (23 == variableId) {
      setData((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding for property 23 before the rebind is
    // scheduled.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so anything they observe follows the same lifecycle.
    gameinfoCouponGigt.setLifecycleOwner(lifecycleOwner);
    gameinfoIcon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flags are cleared for this binding; after that, each child runs its own pending
    // bindings through executeBindingsOn.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(gameinfoCouponGigt);
    executeBindingsOn(gameinfoIcon);
  }
}
