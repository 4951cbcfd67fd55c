/*
 * Binds a CategoryGameBean to an open-service game card: icon, title, score, quality label, tag
 * text, player count, tag chips and four dividers. setGameBean stores the bean in mGameBean,
 * raises bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll raises 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, reads
 * every value from the bean and then writes all views. The bold styling of prefixText depends only
 * on bit 0x2, so it is applied on a full invalidation such as construction, not on each bean
 * change.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

public class ItemOpenServiceLayoutBindingImpl extends ItemOpenServiceLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tag_container, tv_subtitle_text and game_tag_label take slots 13 to 15; they are handed
        // to the base class but receive no values in executeBindings.
        sViewsWithIds.put(R.id.tag_container, 13);
        sViewsWithIds.put(R.id.tv_subtitle_text, 14);
        sViewsWithIds.put(R.id.game_tag_label, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image in slot 4 has no field in the base class; it is kept here so its visibility can
     * follow the score.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;

    /**
     * Starts all ones but is set to 0x2 by the constructor's invalidateAll, so the first bind runs
     * both the data block and the bold styling.
     */
    public long mDirtyFlags = -1L;
    public ItemOpenServiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15: slots 0 to 12 are views tagged for binding, and slots 13
        // to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemOpenServiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameter list, not slot order
        // (orderLayout is slot 12, titleText slot 2); a wrong pairing surfaces as a
        // ClassCastException or a wrong view in a field.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Layout tags on bound views are cleared once the array is built; the views found through
        // sViewsWithIds are not touched.
        this.orderLayout.setTag(null);
        this.gameIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.qualityLabel.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerThree.setTag(null);
        this.dividerTwo.setTag(null);
        this.prefixText.setTag(null);
        this.priceText.setTag(null);
        this.serverText.setTag(null);
        this.titleText.setTag(null);
        this.dividerFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 23 is accepted; other ids return false, and a non-CategoryGameBean value fails
        // the cast.
        if (23 == variableId) {
            setGameBean((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameBean(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean GameBean) {
        this.mGameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable local fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock lets a concurrent setGameBean raise a new flag for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dalsalor.yiyuan.bean.category.CategoryGameBean.playersNum
        java.lang.String gameBeanPlayersNum = null;
        // field com.dalsalor.yiyuan.bean.category.CategoryGameBean.gameTagList
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> gameBeanGameTagList = null;
        // field com.dalsalor.yiyuan.bean.category.CategoryGameBean.gameTag
        java.lang.String gameBeanGameTag = null;
        // field com.dalsalor.yiyuan.bean.category.CategoryGameBean.choicenessTagIcon
        java.lang.String gameBeanChoicenessTagIcon = null;
        // field com.dalsalor.yiyuan.databinding.ItemOpenServiceLayoutBinding.mGameBean
        com.dalsalor.yiyuan.bean.category.CategoryGameBean gameBean = mGameBean;
        // field com.dalsalor.yiyuan.bean.category.CategoryGameBean.iconUrl
        java.lang.String gameBeanIconUrl = null;
        // field com.dalsalor.yiyuan.bean.category.CategoryGameBean.gameNamePrefix
        java.lang.String gameBeanGameNamePrefix = null;
        // Boolean variable: canShowDivision4
        boolean canShowDivision4 = false;
        // Boolean variable: canShowDivision3
        boolean canShowDivision3 = false;
        // Boolean variable: canShowDivision5
        boolean canShowDivision5 = false;
        // Boolean variable: canShowDivision1
        boolean canShowDivision1 = false;
        // field com.dalsalor.yiyuan.bean.category.CategoryGameBean.score
        float gameBeanScore = 0;
        // Boolean variable: gameBeanScoreNonZero
        boolean gameBeanScoreNonZero = false;
        // Is variable: gameBean non-null
        boolean isVarGameBeanNonNull = (gameBean) != (null);
        // Boolean variable: gameBeanGameTagNotEmpty
        boolean gameBeanGameTagNotEmpty = false;
        // Boolean variable: gameBeanGameTagIsEmpty
        boolean gameBeanGameTagIsEmpty = false;
        // Boolean variable: hasChoicenessTagIcon
        boolean hasChoicenessTagIcon = false;

        // With a null bean every string and list stays null, the score stays 0, and each boolean
        // stays false except gameBeanGameTagNotEmpty. That value is derived by negation, so it
        // becomes true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isVarGameBeanNonNull) {
                    // read gameBean.playersNum
                    gameBeanPlayersNum = gameBean.getPlayersNum();
                    // read gameBean.gameTagList
                    gameBeanGameTagList = gameBean.getGameTagList();
                    // read gameBean.gameTag
                    gameBeanGameTag = gameBean.getGameTag();
                    // read gameBean.choicenessTagIcon
                    gameBeanChoicenessTagIcon = gameBean.getChoicenessTagIcon();
                    // read gameBean.iconUrl
                    gameBeanIconUrl = gameBean.getIconUrl();
                    // read gameBean.gameNamePrefix
                    gameBeanGameNamePrefix = gameBean.getGameNamePrefix();
                }
                if (isVarGameBeanNonNull) {
                    // read gameBean.canShowDivision4()
                    canShowDivision4 = gameBean.canShowDivision4();
                    // read gameBean.canShowDivision3()
                    canShowDivision3 = gameBean.canShowDivision3();
                    // read gameBean.canShowDivision5()
                    canShowDivision5 = gameBean.canShowDivision5();
                    // read gameBean.canShowDivision1()
                    canShowDivision1 = gameBean.canShowDivision1();
                }
                // Example: a score of 4.5 makes gameBeanScoreNonZero true and shows mboundView4
                // and prefixText; a score of 0, or a null bean, gives false to both.
                if (isVarGameBeanNonNull) {
                    // read gameBean.score
                    gameBeanScore = gameBean.getScore();
                }


                // read gameBean.score != 0
                gameBeanScoreNonZero = (gameBeanScore) != (0);
                // gameTagIsEmpty is asked only of a non-null bean, and its negation drives
                // serverText visibility.
                if (isVarGameBeanNonNull) {
                    // read gameBean.gameTagIsEmpty()
                    gameBeanGameTagIsEmpty = gameBean.gameTagIsEmpty();
                }


                // read !gameBean.gameTagIsEmpty()
                gameBeanGameTagNotEmpty = !(gameBeanGameTagIsEmpty);
                if (isVarGameBeanNonNull) {
                    // read gameBean.hasChoicenessTagIcon()
                    hasChoicenessTagIcon = gameBean.hasChoicenessTagIcon();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The tag list goes to the adapter with the fixed arguments 2 and false; a null bean
            // passes a null list.
            com.dalsalor.yiyuan.binding.TagBindingAdapter.bindAllInfoTags(this.orderLayout, gameBeanGameTagList, 2, false);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.gameIconView, gameBeanIconUrl, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.mboundView4, gameBeanScoreNonZero);
            // setUrlImage is called on the custom view directly rather than through an adapter,
            // and receives null when the bean is null.
            this.qualityLabel.setUrlImage(gameBeanChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.qualityLabel, hasChoicenessTagIcon);
            // prefixText gets the score through setScore and is shown under the same condition as
            // mboundView4.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setScore(this.prefixText, gameBeanScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.prefixText, gameBeanScoreNonZero);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.serverText, gameBeanGameTagNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverText, gameBeanGameTag);
            // serverText and priceText both receive gameTag as their text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, gameBeanGameTag);
            // setPlayersNum runs after setText on the same view, so anything it writes to
            // priceText is applied last.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setPlayersNum(this.priceText, gameBeanPlayersNum);
            // Each divider follows its own bean predicate: dividerOne uses canShowDivision1,
            // dividerTwo canShowDivision4, dividerThree canShowDivision5 and dividerFour
            // canShowDivision3.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.dividerOne, canShowDivision1);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.dividerTwo, canShowDivision4);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.dividerThree, canShowDivision5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, gameBeanGameNamePrefix);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.dividerFour, canShowDivision3);
        }
        // Only a full invalidation reaches this branch. After construction the flags are 0x2, so
        // it runs. A later setGameBean alone leaves 0x1, so the bold call is skipped and the
        // earlier styling stays.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapters.boldAndFaked(this.prefixText, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gameBean
        flag 1 (0x2L): null
    flag mapping end*/
}
