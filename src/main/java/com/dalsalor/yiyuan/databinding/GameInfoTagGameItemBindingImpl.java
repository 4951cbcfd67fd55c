/*
 * Binds a category game row: a CategoryGameBean, an optional Boolean flag and an IndexListener
 * click handler drive the row's views. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and updates
 * only the view groups whose inputs changed. The click listener is made once and attached on a
 * full rebind; at click time it reads the current handler and item and reports the item's game id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameInfoTagGameItemBindingImpl extends GameInfoTagGameItemBinding implements app.binding.click.IndexedClickListener.ItemClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  /**
   * Wraps this binding, as its ItemClickCallback, with source id 1.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  // pending rebind flags: 0x1 flagEnabled, 0x2 clickHandler, 0x4 categoryItem, 0x8 all
  public long mDirtyFlags = -1L;

  public GameInfoTagGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 bound views are requested, indices 0 to 26, with the root LinearLayout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public GameInfoTagGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.OrderLayout) bindings[1]
        , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.dalsalor.common.view.RoundImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (com.dalsalor.yiyuan.custom.LightGameView) bindings[14]
        , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderLayout.setTag(null);
    this.downloadButton.setTag(null);
    this.rootLayout.setTag(null);
    this.iconImage.setTag(null);
    this.topBadge.setTag(null);
    this.scoreIcon.setTag(null);
    this.arrowIcon.setTag(null);
    this.leftPanel.setTag(null);
    this.rightPanel.setTag(null);
    this.rankText.setTag(null);
    this.infoLayout.setTag(null);
    this.divisionView.setTag(null);
    this.separator.setTag(null);
    this.lightBadge.setTag(null);
    this.gameNameText.setTag(null);
    this.playersText.setTag(null);
    this.tagText.setTag(null);
    this.sizeText.setTag(null);
    this.descText.setTag(null);
    this.viewBg.setTag(null);
    this.llSortDescRoot.setTag(null);
    this.ivSortDesc.setTag(null);
    this.tvSortDesc.setTag(null);
    this.tagDivision2.setTag(null);
    this.tvTag1.setTag(null);
    this.tvTag2.setTag(null);
    setRootTag(root);
    // Built after the views are set up and before invalidateAll, so the first executeBindings has
    // a listener to attach.
    mCallback1 = new app.binding.click.IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the all bit 0x8. The masks 0x9 and 0xc in executeBindings both include it, so
      // every view group is refreshed.
      mDirtyFlags = 0x8L;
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
    return false;
  }

  @Override
  public void setFlagEnabled(@Nullable java.lang.Boolean FlagEnabled) {
    this.flagEnabled = FlagEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Sets only bit 0x1, which executeBindings picks up through the 0x9 mask, so only topBadge and
    // rankText are refreshed.
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable app.bindings.IndexListener ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x2 matches no update mask in executeBindings. The handler is read at click time, so
      // changing it needs no view work.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setCategoryItem(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryItem) {
    this.categoryItem = CategoryItem;
    synchronized(this) {
      // Bit 0x4 is covered by the 0xc mask, so a new item refreshes the tag row, icon, texts and
      // visibility flags, but not the badge or the click listener.
      mDirtyFlags |= 0x4L;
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
      // Reading and clearing happen under one lock, so a setter that runs meanwhile either lands
      // in this snapshot or leaves its bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean flagEnabled = this.flagEnabled;
    com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryItem = this.categoryItem;
    // These defaults stand when categoryItem is null: every text is null and every flag is false.
    // As a result, notCategoryItemIsH5Game becomes true, and downloadButton is the only
    // item-driven view left visible.
    boolean safeUnboxFlagEnabled = false;
    boolean notFlagEnabled = false;
    java.lang.String categoryItemIconUrl = null;
    java.lang.String categoryItemGameNamePrefix = null;
    java.lang.String categoryItemPlayersNum = null;
    java.lang.String categoryItemGameTag = null;
    java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> categoryItemGameTagList = null;
    boolean categoryItemShowPlayersNum = false;
    boolean categoryItemCanShowScore = false;
    boolean categoryItemCanShowDivision1 = false;
    boolean notCategoryItemGameTagIsEmpty = false;
    boolean categoryItemIsH5Game = false;
    boolean notCategoryItemIsH5Game = false;

    // 0x9 is the flag bit 0x1 or full rebind 0x8; the first three rows show the badge instead of the number
    if ((dirtyFlags & 0x9L) != 0) {
        // safeUnbox turns a null Boolean into false, so with no flag set, topBadge is hidden and
        // rankText is shown.
        safeUnboxFlagEnabled = androidx.databinding.ViewDataBinding.safeUnbox(flagEnabled);
        notFlagEnabled = !safeUnboxFlagEnabled;
    }
    // 0xc is the item bit 0x4 or the all bit 0x8. For example, after setCategoryItem alone the
    // flags are 0x4, so this branch runs while the 0x9 and 0x8 branches are skipped.
    if ((dirtyFlags & 0xcL) != 0) {
        if (categoryItem != null) {
            categoryItemIconUrl = categoryItem.getIconUrl();
            categoryItemGameNamePrefix = categoryItem.getGameNamePrefix();
            categoryItemPlayersNum = categoryItem.getPlayersNum();
            categoryItemGameTag = categoryItem.getGameTag();
            categoryItemGameTagList = categoryItem.getGameTagList();
            categoryItemShowPlayersNum = categoryItem.showPlayersNum();
            categoryItemCanShowScore = categoryItem.canShowScore();
            categoryItemCanShowDivision1 = categoryItem.canShowDivision1();
            notCategoryItemGameTagIsEmpty = !categoryItem.gameTagIsEmpty();
            // A row counts as light when either getH5Game or getMiniGame equals 1. For example,
            // values 0 and 1 give true, which hides downloadButton and shows lightBadge.
            categoryItemIsH5Game = categoryItem.getH5Game() == 1 || categoryItem.getMiniGame() == 1;
        }
        // Computed outside the null check, so a null item yields true.
        notCategoryItemIsH5Game = !categoryItemIsH5Game;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Passes the tag list with the fixed arguments 2 and false; with a null item, the list is
      // null.
      com.dalsalor.yiyuan.binding.TagBindingAdapter.bindAllInfoTags(this.orderLayout, categoryItemGameTagList, 2, false);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.downloadButton, notCategoryItemIsH5Game);
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconImage, categoryItemIconUrl, null);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.scoreIcon, categoryItemCanShowScore);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.divisionView, categoryItemCanShowDivision1);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.lightBadge, categoryItemIsH5Game);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, categoryItemGameNamePrefix);
      // playersText takes both its text and its visibility from the item, so a hidden count still
      // holds the latest string.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setText(this.playersText, categoryItemPlayersNum);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.playersText, categoryItemShowPlayersNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, categoryItemGameTag);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.tagText, notCategoryItemGameTagIsEmpty);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Attached only on a full rebind because mCallback1 never changes after construction.
      this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // topBadge and rankText get opposite visibility from the same flag, so exactly one of them
      // shows.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.topBadge, safeUnboxFlagEnabled);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.rankText, notFlagEnabled);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The handler and the item are read at click time, so values set after the last rebind still
    // apply. The call is skipped when either of them is null.
    app.bindings.IndexListener clickHandler = this.clickHandler;
    com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryItem = this.categoryItem;
    if (clickHandler != null && categoryItem != null) {
      clickHandler.onIndexSelected(categoryItem.getGameId());
    }
  }
}
