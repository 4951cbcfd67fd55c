/*
 * Binds one game card to three views: the icon URL into a RoundImageView through
 * ImageBindingAdapter, the name prefix into a TextView, and the name suffix into another text view
 * through TextBindingAdapter. The constructor pulls twenty-two views out of the inflated tree.
 * setGameCard stores the card and marks it dirty. executeBindings writes the card's getters
 * whenever the card bit or the full-invalidate bit is set, and writes no other view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

public class ItemXyflBindingImpl extends ItemXyflBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 4 to 20 of the bindings array; slots 0 to 3 and 21 are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_layout, 4);
        sViewsWithIds.put(R.id.ll_xyfl_action_container, 5);
        sViewsWithIds.put(R.id.ll_xyfl_rating_container, 6);
        sViewsWithIds.put(R.id.tv_xyfl_rank, 7);
        sViewsWithIds.put(R.id.ll_xyfl_star_container, 8);
        sViewsWithIds.put(R.id.tv_xyfl_game_name, 9);
        sViewsWithIds.put(R.id.tv_xyfl_game_name_suffix, 10);
        sViewsWithIds.put(R.id.tv_xyfl_download_count, 11);
        sViewsWithIds.put(R.id.ll_xyfl_action_container2, 12);
        sViewsWithIds.put(R.id.ll_xyfl_rating_container2, 13);
        sViewsWithIds.put(R.id.tv_xyfl_rank2, 14);
        sViewsWithIds.put(R.id.ll_xyfl_star_container2, 15);
        sViewsWithIds.put(R.id.tv_xyfl_game_name2, 16);
        sViewsWithIds.put(R.id.tv_xyfl_game_name_suffix2, 17);
        sViewsWithIds.put(R.id.tv_xyfl_download_count2, 18);
        sViewsWithIds.put(R.id.ll_xyfl_footer, 19);
        sViewsWithIds.put(R.id.tv_xyfl_action, 20);
    }

    public ItemXyflBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twenty-two slots, indices 0 to 21, one per view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemXyflBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 7 becomes
        // rankText, 14 categoryText, 3 gameIconView, 1 gameNamePrefixView, 2 descriptionText, 0
        // rootLayout and 21 secondRankText. Changing sViewsWithIds or the layout needs matching
        // indices here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.dalsalor.common.view.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
            );
    // Clears the tags of these five views, then setRootTag and invalidateAll prepare the first
    // binding pass.
    this.secondRankText.setTag(null);
        this.gameIconView.setTag(null);
        this.gameNamePrefixView.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit, and the 0x3L mask in executeBindings covers
                // both it and the gameCard bit.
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
        // 217 is the id setGameCard also passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a card makes the cast throw.
        if (217 == variableId) {
            setGameCard((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameCard(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean GameCard) {
        this.mGameCard = GameCard;
        synchronized(this) {
            // ORing keeps the full-invalidate bit if the first pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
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
            // Taking and clearing the flags under one lock keeps a card set during this pass from
            // being lost, because its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean gameCard = mGameCard;
        java.lang.String descriptionTextMGameCardGetGameNameSuffix = null;
        java.lang.String gameCardGetGameIcon = null;
        java.lang.String gameCardGetGameNamePrefix = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card the three values stay null and are still written, so a rebind
                // after setGameCard(null) passes null to all three adapters.
                if (gameCard != null) {
                    // read gameCard.gameIcon
                    gameCardGetGameIcon = gameCard.getGameIcon();
                    // read gameCard.gameNamePrefix
                    gameCardGetGameNamePrefix = gameCard.getGameNamePrefix();
                    // read gameCard.gameNameSuffix
                    descriptionTextMGameCardGetGameNameSuffix = gameCard.getGameNameSuffix();
                }
        }
        // For example, after setGameCard(card) the flags are 0x1L, and 0x1L & 0x3L is nonzero, so
        // that card's icon, prefix and suffix are all written in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.gameIconView, gameCardGetGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNamePrefixView, gameCardGetGameNamePrefix);
            com.dalsalor.yiyuan.binding.TextBindingAdapter.setText(this.descriptionText, descriptionTextMGameCardGetGameNameSuffix);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2L before
     * any pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameCard
        flag 1 (0x2L): null
    flag mapping end*/
}
