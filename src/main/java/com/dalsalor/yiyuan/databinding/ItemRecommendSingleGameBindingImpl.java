/*
 * Binds one recommended game from a RecommendResultBean onto a card item view. The constructor
 * finds the views through mapBindings, clears their layout tags and calls invalidateAll, so the
 * first pass binds everything. After that, setRecommend stores the bean, marks it dirty and asks
 * for a rebind. executeBindings takes and clears the shared mDirtyFlags under the instance lock,
 * then reads the bean and its singleGameVo. It works out visibility, padding and corner radius
 * from whether a title is shown and whether the game has a score, and passes the results to static
 * binding adapters. No observable fields are tracked, so edits made inside the bean reach the
 * views only after another setRecommend or invalidateAll.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.yaoyue.release.boxlibrary.R;

/**
 * 单款游戏推荐
 */

public class ItemRecommendSingleGameBindingImpl extends ItemRecommendSingleGameBinding  {

    /**
     * There are no included layouts to resolve, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that have ids but no binding expressions; mapBindings puts each one in the slot
     * given here (18 to 21) of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bg, 18);
        sViewsWithIds.put(R.id.space, 19);
        sViewsWithIds.put(R.id.tag_layout, 20);
        sViewsWithIds.put(R.id.order_layout, 21);
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * Sits in slot 1 of the bindings array; only its padding is bound, and it switches between a
     * dimension and zero with the title flag.
     */
    @NonNull
    public final android.widget.LinearLayout includedLayouts;

    /**
     * Sits in slot 13; it is shown when playersNum is not empty, and also when the bean has no
     * singleGameVo.
     */
    @NonNull
    public final android.view.View sparseViews;

    /**
     * Sits in slot 15; it is shown or hidden together with overlayImage and priceText by
     * hasShowDescbe.
     */
    @NonNull
    public final android.view.View dividerTwo;

    @NonNull
    public final ImageView overlayImage;

    /**
     * Bit 0x1 marks a new recommend value and bit 0x2 a full invalidation. The field starts as -1
     * (every bit set) until the constructor's invalidateAll replaces it with 0x2. Every read and
     * write here goes through synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ItemRecommendSingleGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 22 slots because the highest view index used is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));

    }

    public ItemRecommendSingleGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Passes the views at the listed array indexes to the parent constructor in its parameter
        // order, with zero observable local fields.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[20]
                , (com.dalsalor.common.view.OrderLayout) bindings[21]
                , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.legacy.widget.Space) bindings[19]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags drops the layout markers that mapBindings used to find these views, so
        // the views' tags are free for other use.
        this.mboundView0.setTag(null);
        this.cardView.setTag(null);
        this.badgeImage.setTag(null);
        this.iconImage.setTag(null);
        this.includedLayouts = (android.widget.LinearLayout) bindings[1];
        this.includedLayouts.setTag(null);

        this.sparseViews = (android.view.View) bindings[13];
        this.sparseViews.setTag(null);

        this.dividerTwo = (android.view.View)bindings[15];
        this.dividerTwo.setTag(null);

        this.overlayImage = (ImageView) bindings[16];
        this.overlayImage.setTag(null);

        this.qualityLabel.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.marqueeText.setTag(null);
        this.infoText.setTag(null);
        this.tagText.setTag(null);
        this.countText.setTag(null);
        // Records this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed: 0x2 alone already passes every 0x3
                // check in executeBindings, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a new bean or a full invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 217 is accepted; a null value is stored as is, while an object of another type
        // throws ClassCastException. Any other id returns false and changes nothing.
        if (217 == variableId) {
            setRecommend((RecommendResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommend(@Nullable RecommendResultBean Recommend) {

        // The bean is written before the flag is set under the lock, so a pass that sees 0x1 also
        // sees this bean or a newer one.
        this.mRecommend = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding, then schedules executeBindings
        // to run.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together. A setRecommend that arrives during the
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean recommendGameVoHasLabelBigIcon = false;
        java.util.List<java.lang.String> recommendGameVoGetTagListJavaLangStringJavaUtilList = null;
        boolean recommendGameVoHasChoicenessGameIcon = false;
        float recommendGameVoGetScore = 0;
        boolean hasScore = false;
        java.lang.String recommendGameVoGetPlayersNum = null;
        float contentLayoutPadding = 0;
        java.lang.String recommendDescbe = null;
        // When recommend is null, the texts stay null, the flags stay false and the score stays 0.
        // Even so, contentLayout gets its untitled padding and sparseViews is shown.
        com.dalsalor.yiyuan.bean.details.RecommendResultBean recommend = mRecommend;
        boolean recommendHasShowDescbe = false;
        float cardViewRadius = 0;
        java.lang.String recommendTitle = null;
        java.lang.String recommendGameVoGetGameNameSuffix = null;
        boolean recommendGameVoHasPlayersNum = false;
        java.lang.String recommendGameVoGetGameNamePrefix = null;
        java.lang.String recommendGameVoGetChoicenessTagIcon = null;
        java.lang.String recommendGameVoGetLabelBigIcon = null;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.SingleGameVoBean recommendGameVo = null;
        float includedLayoutsPadding = 0;
        boolean recommendHasTitle = false;
        boolean hasTag = false;
        boolean hasScoreAndTags = false;

        // Either a new bean (0x1) or a full invalidation (0x2) recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (recommend != null) {
                    // read recommend.singleGameVo
                    recommendGameVo = recommend.getSingleGameVo();
                    // read recommend.hasShowDescbe()
                    recommendHasShowDescbe = recommend.hasShowDescbe();
                    // read recommend.title
                    recommendTitle = recommend.getTitle();
                    // read recommend.showTitle()
                    recommendHasTitle = recommend.showTitle();
                    // read recommend.descbe
                    recommendDescbe = recommend.getDescbe();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(recommendHasTitle) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                if (recommendGameVo != null) {
                    // read recommend.singleGameVo.gameNameSuffix
                    recommendGameVoGetGameNameSuffix = recommendGameVo.getGameNameSuffix();
                    // read recommend.singleGameVo.hasLabelBigIcon
                    recommendGameVoHasLabelBigIcon = recommendGameVo.hasLabelBigIcon();
                    // read recommend.singleGameVo.gameNamePrefix
                    recommendGameVoGetGameNamePrefix = recommendGameVo.getGameNamePrefix();
                    // read recommend.singleGameVo.tagList
                    recommendGameVoGetTagListJavaLangStringJavaUtilList = recommendGameVo.getTagList();
                    // read recommend.singleGameVo.score
                    recommendGameVoGetScore = recommendGameVo.getScore();
                    // read recommend.singleGameVo.labelBigIcon
                    recommendGameVoGetLabelBigIcon = recommendGameVo.getLabelBigIcon();
                    // read recommend.singleGameVo.hasChoicenessGameIcon
                    recommendGameVoHasChoicenessGameIcon = recommendGameVo.hasChoicenessGameIcon();
                    // read recommend.singleGameVo.choicenessTagIcon
                    recommendGameVoGetChoicenessTagIcon = recommendGameVo.getChoicenessTagIcon();
                    // read recommend.singleGameVo.playersNum
                    recommendGameVoGetPlayersNum = recommendGameVo.getPlayersNum();
                }


                // With a title, contentLayout gets no padding, while includedLayouts and the card
                // corners take their dimensions. Without a title it is the other way round.
                contentLayoutPadding = ((recommendHasTitle) ? (0) : (contentLayout.getResources().getDimension(2131165546)));
                includedLayoutsPadding = ((recommendHasTitle) ? (includedLayouts.getResources().getDimension(2131165544)) : (0));
                cardViewRadius = ((recommendHasTitle) ? (cardView.getResources().getDimension(2131165545)) : (0));
                // Only a score of exactly 0 counts as "no score". For example, 4.5 gives true,
                // which shows iconImage and infoText.
                hasScore = recommendGameVoGetScore != 0;
                if((dirtyFlags & 0x3L) != 0) {
                    // 0x8 in the local copy means "has a score" and allows the tag-list check
                    // below; otherwise 0x4 is set and hasTag stays false.
                    if(hasScore) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read !recommend.singleGameVo.stringIsEmpty(recommend.singleGameVo.playersNum)
                recommendGameVoHasPlayersNum = !((recommendGameVo != null) ? recommendGameVo.stringIsEmpty(recommendGameVoGetPlayersNum) : false);
        }
        // the tag list only counts when there is a score
        if ((dirtyFlags & 0x8L) != 0) {
                // A null list counts as size 0. A list of two tags gives hasTag true.
                hasTag = ((recommendGameVoGetTagListJavaLangStringJavaUtilList != null) ? recommendGameVoGetTagListJavaLangStringJavaUtilList.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, a score of 4.5 with two tags shows dividerView. A score of 0 with
                // three tags hides it, because hasTag was never computed.
                hasScoreAndTags = ((hasScore) ? (hasTag) : (false));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every adapter below runs on each 0x3 pass, even when its value is unchanged from the
            // previous bind.
            ImageBindingAdapter.setCardRadius(this.cardView, cardViewRadius);
            ImageBindingAdapter.bindImageNoPlaceholder(this.badgeImage, recommendGameVoGetLabelBigIcon);
            ViewBindingAdapter2.setVisible(this.badgeImage, recommendGameVoHasLabelBigIcon);
            ViewBindingAdapter2.setVisible(this.iconImage, hasScore);

            ViewBindingAdapter.setPadding(this.includedLayouts, includedLayoutsPadding);

            ViewBindingAdapter2.setVisible(this.sparseViews, recommendGameVoHasPlayersNum);
            ViewBindingAdapter2.setVisible(this.dividerTwo, recommendHasShowDescbe);
            ViewBindingAdapter2.setVisible(this.overlayImage, recommendHasShowDescbe);
            this.qualityLabel.setUrlImage(recommendGameVoGetChoicenessTagIcon);
            ViewBindingAdapter2.setVisible(this.qualityLabel, recommendGameVoHasChoicenessGameIcon);

            ViewBindingAdapter.setPadding(this.contentLayout, contentLayoutPadding);
            // titleText shows gameNameSuffix, while marqueeText gets gameNamePrefix further down.
            TextBindingAdapter.setText(this.titleText, recommendGameVoGetGameNameSuffix);
            ViewBindingAdapter2.setVisible(this.dividerView, hasScoreAndTags);

            TextViewBindingAdapter.setText(this.priceText, recommendDescbe);
            ViewBindingAdapter2.setVisible(this.priceText, recommendHasShowDescbe);
            TextViewBindingAdapter.setText(this.subtitleText, recommendTitle);
            ViewBindingAdapter2.setVisible(this.subtitleText, recommendHasTitle);
            TextViewBindingAdapter.setText(this.marqueeText, recommendGameVoGetGameNamePrefix);
            ViewBindingAdapter2.setVisible(this.infoText, hasScore);
            // The score is written even when infoText is hidden because the score is 0.
            ViewBindingAdapter2.setScore(this.infoText, recommendGameVoGetScore);
            // The tag list is passed whether or not a score exists; only the divider depends on
            // both.
            ViewBindingAdapter2.setTags(this.tagText, recommendGameVoGetTagListJavaLangStringJavaUtilList);
            ViewBindingAdapter2.setPlayersNum(this.countText, recommendGameVoGetPlayersNum);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The bold style is applied only on a full invalidation, such as after the
            // constructor; a pass triggered by setRecommend alone (0x1) skips it.
            BindingAdapters.boldAndFaked(this.infoText, Boolean.TRUE);
        }
    }
}
