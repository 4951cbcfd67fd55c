/*
 * Binds one CategoryGameBean to the views of a game list item through the data binding runtime.
 * The constructor receives the views that mapBindings collected, clears their binding tags and
 * calls invalidateAll so the first pass fills every view. setCategoryGame and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads each bean property once and pushes the values through the binding
 * adapters. Bit 0x1 means the bean changed and bit 0x2 means a full refresh.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSortNormalClassLayoutBindingImpl extends ItemSortNormalClassLayoutBinding {

    /**
     * No layouts are included, so sIncludes stays null and is passed to mapBindings as it is.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding tag to slots 9 to 14 of the bindings array, after
        // the tagged slots 0 to 8, so that mapBindings can still place those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362233, 9);
        sViewsWithIds.put(2131363738, 10);
        sViewsWithIds.put(2131365449, 11);
        sViewsWithIds.put(2131364661, 12);
        sViewsWithIds.put(2131365451, 13);
        sViewsWithIds.put(2131364663, 14);
    }
    /**
     * Slot 0 of the bindings array, which is the layout's root view.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout11;
    @NonNull
    public final android.widget.TextView scoreView;

    public ItemSortNormalClassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the size of the bindings array: nine tagged slots plus six id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemSortNormalClassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange has nothing to watch. Each array
        // index must match the slot mapBindings used for that view, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Binding tags are cleared only on views found by tag (slots 0 to 8), because the
        // id-mapped views never had one.
        this.orderLayout.setTag(null);
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout11 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[4];
        this.scoreView.setTag(null);
        this.qualityLabel.setTag(null);
        this.dividerTop.setTag(null);
        this.marqueeTitle.setTag(null);
        this.categoryName.setTag(null);
        // This must come after every view field is assigned, because invalidateAll leads to
        // executeBindings, which reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all the flags with 0x2 instead of OR-ing it in, since 0x2 alone already makes
        // executeBindings redo every block, including the bold styling.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, for example the 0x1 left by setCategoryGame before the
        // next pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is recognised. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not taken.
        if (23 == variableId) {
            setCategoryGame((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryGame(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryGame) {
        // The field is written before the flag is set, so a pass that sees 0x1 also sees the new
        // bean. Null is accepted, and the next pass then binds the default values.
        this.categoryGame = CategoryGame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass sets
        // its bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the bean is null: strings stay null and booleans stay
        // false.
        java.lang.String categoryGameGameNamePrefix = null;
        boolean categoryGameCanShowScore = false;
        java.lang.String categoryGameScoreDesc = null;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> categoryGameGameTagList = null;
        java.lang.String categoryGameIconUrl = null;
        boolean categoryGameCanShowDivision1 = false;
        java.lang.String categoryGameChoicenessTagIcon = null;
        boolean categoryGameHasChoicenessTagIcon = false;
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame = this.categoryGame;
        java.lang.String categoryGamePlayersNum = null;
        boolean categoryGameShowPlayersNumByMixServer = false;

        // Mask 0x3 covers both a bean change (0x1) and a full refresh (0x2). For example, flags
        // 0x1 & 0x3 = 0x1, so the bean is read. A null bean skips the reads and keeps the
        // defaults.
        if ((dirtyFlags & 0x3L) != 0 && categoryGame != null) {
                    // read categoryGame.gameTagList
                    categoryGameGameTagList = categoryGame.getGameTagList();
                    // read categoryGame.scoreDesc
                    categoryGameScoreDesc = categoryGame.getScoreDesc();
                    // read categoryGame.canShowDivision1()
                    categoryGameCanShowDivision1 = categoryGame.canShowDivision1();
                    // read categoryGame.playersNum
                    categoryGamePlayersNum = categoryGame.getPlayersNum();
                    // read categoryGame.choicenessTagIcon
                    categoryGameChoicenessTagIcon = categoryGame.getChoicenessTagIcon();
                    // read categoryGame.iconUrl
                    categoryGameIconUrl = categoryGame.getIconUrl();
                    // read categoryGame.showPlayersNumByMixServer()
                    categoryGameShowPlayersNumByMixServer = categoryGame.showPlayersNumByMixServer();
                    // read categoryGame.gameNamePrefix
                    categoryGameGameNamePrefix = categoryGame.getGameNamePrefix();
                    // read categoryGame.hasChoicenessTagIcon()
                    categoryGameHasChoicenessTagIcon = categoryGame.hasChoicenessTagIcon();
                    // read categoryGame.canShowScore()
                    categoryGameCanShowScore = categoryGame.canShowScore();
        }
        // This runs even when the bean is null, so values left from an earlier bean are
        // overwritten with the defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            // The tag list goes in with the fixed arguments 2 and false. With no bean, the list
            // passed is null.
            com.dalsalor.yiyuan.binding.TagBindingAdapter.bindAllInfoTags(this.orderLayout, categoryGameGameTagList, 2, false);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.coverImage, categoryGameIconUrl, null);
            // iconImage and scoreView both take their visibility from canShowScore, so the icon
            // and the score are switched together.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisibility(this.iconImage, categoryGameCanShowScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, categoryGameScoreDesc);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisibility(this.scoreView, categoryGameCanShowScore);
            this.qualityLabel.setUrlImage(categoryGameChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisibility(this.qualityLabel, categoryGameHasChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisibility(this.dividerTop, categoryGameCanShowDivision1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeTitle, categoryGameGameNamePrefix);
            // categoryName gets its text from setTextOrGone first and its visibility from
            // showPlayersNumByMixServer afterwards, so the visibility call is the last one made on
            // this view.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setTextOrGone(this.categoryName, categoryGamePlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisibility(this.categoryName, categoryGameShowPlayersNumByMixServer);
        }
        // Only invalidateAll sets 0x2, so the bold styling runs on the first pass and on full
        // refreshes, not on every bean change: 0x1 & 0x2 = 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.boldAndFaked(this.scoreView, Boolean.TRUE);
        }
    }
    /**
     * The constructor's invalidateAll call replaces this all-ones starting value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
