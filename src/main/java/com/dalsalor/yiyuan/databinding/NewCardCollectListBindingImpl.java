/*
 * Concrete binding for the collection-list card. It maps the inflated views into slots, tracks
 * what changed in a two-bit dirty mask, and copies fields of the current CardGameListBean into the
 * views when executeBindings runs. setCardGameList and invalidateAll set bits under the object's
 * lock and call requestRebind. executeBindings later takes and clears the mask in one locked step,
 * then reads the bean and applies text, score, visibility and tag adapters. Bit 0x1 means the bean
 * changed, and bit 0x2 means a full refresh that also applies bold styling to the name. No
 * observable fields are watched, so changes inside the bean show only after setCardGameList or
 * invalidateAll is called again.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;

public class NewCardCollectListBindingImpl extends NewCardCollectListBinding {

    /**
     * There are no included layouts in this card, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot numbers 9 to 17 for views that carry no binding expression. The
        // constructor casts each of these slots to the type the parent constructor expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_status, 9);
        sViewsWithIds.put(R.id.frame_container, 10);
        sViewsWithIds.put(R.id.iv_fish_tag, 11);
        sViewsWithIds.put(R.id.constraint_root, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.tag_list_layout, 14);
        sViewsWithIds.put(R.id.tv_score, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.label_text, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView8;

    public NewCardCollectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: indices 0 to 8 hold the views that carry expressions, 9 to 17 come from
        // sViewsWithIds, and 18 and 19 (tvTag2, tagDivision) are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * After mapping, the tags on the root and on the expression views are cleared. setRootTag then
     * ties this binding to the root so it can be fetched from the view later, and invalidateAll at
     * the end queues the first full bind.
     */
    public NewCardCollectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        this.gameNameSuffixText.setTag(null);
        this.badgeImage.setTag(null);
        this.scoreText.setTag(null);
        this.tagLabel.setTag(null);
        this.descText.setTag(null);
        this.extraText.setTag(null);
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
        if (217 == variableId) {
            setCardGameList((RecommendResultBean.CardGameListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardGameList(@Nullable RecommendResultBean.CardGameListBean CardGameList) {
        this.mCardGameList = CardGameList;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardGameListGamePrefix = null;
        java.lang.String cardGameListRecommendDesc = null;
        java.util.List<java.lang.String> cardGameListTagList = null;
        float cardGameListScore = 0f;
        boolean cardGameListHasChoicenessTagIcon = false;
        java.lang.String cardGameListGameNameSuffix = null;
        java.lang.String cardGameListStatusDesc = null;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean cardGameList = mCardGameList;
        java.lang.String cardGameListChoicenessTagIcon = null;
        boolean cardGameListScoreJavaLangFloat0ViewVISIBLEViewGONE = false;

        // With a null bean all reads are skipped, leaving null strings and list, a score of 0f and
        // no choiceness icon.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cardGameList != null) {
                    // read cardGameList.hasChoicenessTagIcon
                    cardGameListHasChoicenessTagIcon = cardGameList.hasChoicenessTagIcon();
                    // read cardGameList.gameNamePrefix
                    cardGameListGamePrefix = cardGameList.getGameNamePrefix();
                    // read cardGameList.recommendDesc
                    cardGameListRecommendDesc = cardGameList.getRecommendDesc();
                    // read cardGameList.tagList
                    cardGameListTagList = cardGameList.getTagList();
                    // read cardGameList.score
                    cardGameListScore = cardGameList.getScore();
                    // read cardGameList.gameNameSuffix
                    cardGameListGameNameSuffix = cardGameList.getGameNameSuffix();
                    // read cardGameList.statusDesc
                    cardGameListStatusDesc = cardGameList.getStatusDesc();
                    // read cardGameList.choicenessTagIcon
                    cardGameListChoicenessTagIcon = cardGameList.getChoicenessTagIcon();
                }


                // read cardGameList.score != 0.0f
                cardGameListScoreJavaLangFloat0ViewVISIBLEViewGONE = (cardGameListScore) != (0.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // badge and score are shown only when the score is not zero
            TextViewBindingAdapter.setText(this.mboundView8, cardGameListStatusDesc);
            // The name view gets only the prefix; the suffix goes to its own view through
            // TextBindingAdapter.
            TextViewBindingAdapter.setText(this.nameText, cardGameListGamePrefix);
            TextBindingAdapter.setGameNameSuffix(this.gameNameSuffixText, cardGameListGameNameSuffix);
            // Worked values: a score of 4.5f gives true for both the badge and the score views.
            // 0.0f and -0.0f both give false because they compare equal, and NaN gives true
            // because NaN != 0.0f holds.
            ViewBindingAdapter2.setVisible(this.badgeImage, cardGameListScoreJavaLangFloat0ViewVISIBLEViewGONE);
            ViewBindingAdapter2.setScore(this.scoreText, cardGameListScore);
            ViewBindingAdapter2.setVisible(this.scoreText, cardGameListScoreJavaLangFloat0ViewVISIBLEViewGONE);
            // The icon URL is set even when hasChoicenessTagIcon is false. Visibility comes from
            // that separate flag, not from whether the URL is null.
            this.tagLabel.setUrlImage(cardGameListChoicenessTagIcon);
            ViewBindingAdapter2.setVisible(this.tagLabel, cardGameListHasChoicenessTagIcon);
            TextViewBindingAdapter.setText(this.descText, cardGameListRecommendDesc);
            // The tag list goes into extraText through setTagList, not into tagListLayout.
            ViewBindingAdapter2.setTagList(this.extraText, cardGameListTagList);
        }
        // Bit 0x2 is set only by invalidateAll, so the bold styling runs on the first bind and
        // after later invalidateAll calls, but not when only the bean changes.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapters.fakeBold(this.nameText, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardGameList
        flag 1 (0x2L): null
    flag mapping end*/
}
