/*
 * Copies one banner bean onto the item's views. Setting the bean, directly or through setVariable,
 * sets a dirty bit and requests a rebind. executeBindings later reads the bean's getters, derives
 * visibility flags, and pushes texts, images and tags through the binding adapters. The dirty-flag
 * word is the only mutable state shared across calls and is read and cleared under the object's
 * lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.TagBindingAdapter;

import java.util.List;

public class ItemRecommendVideoBannerBindingImpl extends ItemRecommendVideoBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids without bound expressions, mapped to their binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 17 are views reached by id only: the constructor hands them to
        // innerConstraintLayout, videoView, frameLayout, constraintLayout, coverImage, space and
        // linearLayout, and executeBindings never writes them.
        sViewsWithIds.put(2131364155, 11);
        sViewsWithIds.put(2131365742, 12);
        sViewsWithIds.put(2131365757, 13);
        sViewsWithIds.put(2131362785, 14);
        sViewsWithIds.put(2131363111, 15);
        sViewsWithIds.put(2131364458, 16);
        sViewsWithIds.put(2131363509, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * The mboundView fields are bound views that the parent class does not expose; slot 1 is an
     * image, and slots 5 and 7 are plain views whose visibility is toggled.
     */
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.view.View mboundView7;

    public ItemRecommendVideoBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 18 slots, indices 0 to 17, using the binding tags plus the
        // id table above; the next constructor unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemRecommendVideoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.legacy.widget.Space) bindings[16]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Clearing the tags removes the binding markers mapBindings read, leaving each view's tag
        // free for other code.
        this.orderLayout.setTag(null);
        this.cardView.setTag(null);
        this.playIcon.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.qualityGameLabel.setTag(null);
        this.marqueeTitle.setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.playersText.setTag(null);
        setRootTag(root);
        // Must run last: it sets the full-refresh bit and requests the first bind only after every
        // view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; assignment replaces the initial all-ones
                // value, and the bit still passes the 0x3 test in executeBindings.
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
        // 217 is the same variable id that setBannerBean reports to notifyPropertyChanged; other
        // ids return false, and a non-null value of another type fails the cast with
        // ClassCastException.
        if (217 == variableId) {
            setBannerBean((com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerBean(@Nullable com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean BannerBean) {
        this.mBannerBean = BannerBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        // Only schedules the bind, so views still show the previous bean until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a bean set during binding sets a fresh bit and gets
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean bannerBeanShowScore = null;
        List<GameTagListBean> bannerBeanGameTagList = null;
        List<String> bannerBeanTagList = null;
        int bannerBeanGameTagShow = 0;
        String bannerBeanChoicenessTagIcon = null;
        String bannerBeanShowScoreText = null;
        String bannerBeanGetPlayersNum = null;
        boolean bannerBeanHasChoicenessTagIcon = false;
        String bannerBeanGameNamePrefix = null;
        int bannerBeanIsOfficial = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxbannerBeanShowScore = false;
        String bannerBeanLabelBigIcon = null;
        // Read once into a local so the whole pass uses one bean even if the field is replaced
        // meanwhile.
        com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean bannerBean = mBannerBean;
        int bannerBeanTagListSize = 0;
        boolean bannerBeanStringIsEmptybannerBeanGetPlayersNum = false;
        boolean bannerBeanGameTagShowInt1 = false;
        boolean bannerBeanIsOfficialInt0 = false;
        boolean bannerBeanTagListSizeInt0 = false;
        boolean bannerBeanPlayersNumNotEmpty = false;

        // Either bit recomputes every derived value; there is no finer per-view tracking.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null bean every local keeps its default: null strings and lists, zero
                    // ints, false booleans.
                    if (bannerBean != null) {
                        // read bannerBean.gameTagShow
                        bannerBeanGameTagShow = bannerBean.getGameTagShow();
                        // read bannerBean.hasChoicenessTagIcon()
                        bannerBeanHasChoicenessTagIcon = bannerBean.hasChoicenessTagIcon();
                        // read bannerBean.gameTagList
                        bannerBeanGameTagList = bannerBean.getGameTagList();
                        // read bannerBean.labelBigIcon
                        bannerBeanLabelBigIcon = bannerBean.getLabelBigIcon();
                        // read bannerBean.isShowScore()
                        bannerBeanShowScore = bannerBean.isShowScore();
                        // read bannerBean.gameNamePrefix
                        bannerBeanGameNamePrefix = bannerBean.getGameNamePrefix();
                        // read bannerBean.playersNum
                        bannerBeanGetPlayersNum = bannerBean.getPlayersNum();
                        // read bannerBean.showScore
                        bannerBeanShowScoreText = bannerBean.getShowScore();
                        // read bannerBean.tagList
                        bannerBeanTagList = bannerBean.getTagList();
                        // read bannerBean.isOfficial
                        bannerBeanIsOfficial = bannerBean.getIsOfficial();
                        // read bannerBean.choicenessTagIcon
                        bannerBeanChoicenessTagIcon = bannerBean.getChoicenessTagIcon();
                    }


            // read (bannerBean.gameTagShow == 1)
            bannerBeanGameTagShowInt1 = (bannerBeanGameTagShow) == (1);
            // read ViewDataBinding.safeUnbox(bannerBean.isShowScore())
            androidXDatabindingViewDataBindingSafeUnboxbannerBeanShowScore = ViewDataBinding.safeUnbox(bannerBeanShowScore);
            // read (bannerBean.isOfficial) != (0)
            bannerBeanIsOfficialInt0 = (bannerBeanIsOfficial) != (0);
            // read bannerBean.stringIsEmpty(bannerBean.playersNum)
            bannerBeanStringIsEmptybannerBeanGetPlayersNum = (((bannerBean != null) ? bannerBean.stringIsEmpty(bannerBeanGetPlayersNum) : (false)));
            // read bannerBean.tagList.size()
            bannerBeanTagListSize = ((bannerBeanTagList != null) ? bannerBeanTagList.size() : (0));
            // read !bannerBean.stringIsEmpty(bannerBean.playersNum)
            bannerBeanPlayersNumNotEmpty = !bannerBeanStringIsEmptybannerBeanGetPlayersNum;
            // read (bannerBean.tagList.size() > 0)
            bannerBeanTagListSizeInt0 = (bannerBeanTagListSize) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // gameTagShow must equal exactly 1 for the tag row to show, so 0 or 2 hide it; tags
            // are bound whatever the visibility.
            ViewBindingAdapter2.setVisible(this.orderLayout, bannerBeanGameTagShowInt1);
            TagBindingAdapter.bindAllInfoTags(this.orderLayout, bannerBeanGameTagList, 2, false);
            // isShowScore is safely unboxed, so a null Boolean counts as false; the same flag
            // drives subtitleText's visibility below.
            ViewBindingAdapter2.setVisible(this.playIcon, androidXDatabindingViewDataBindingSafeUnboxbannerBeanShowScore);
            // Any nonzero isOfficial shows this image, e.g. 3 shows it just as 1 does; its picture
            // comes from labelBigIcon.
            ViewBindingAdapter2.setVisible(this.mboundView1, bannerBeanIsOfficialInt0);
            ImageBindingAdapter.bindImagePlaceholder(this.mboundView1, bannerBeanLabelBigIcon, null);
            // Visible only when tagList is non-null and non-empty, e.g. three tags give size 3 >
            // 0.
            ViewBindingAdapter2.setVisible(this.mboundView5, bannerBeanTagListSizeInt0);
            // Visible when the bean reports playersNum as non-empty; with a null bean the empty
            // check is skipped and yields false, so this view is shown.
            ViewBindingAdapter2.setVisible(this.mboundView7, bannerBeanPlayersNumNotEmpty);
            // The icon URL is set first, but visibility follows hasChoicenessTagIcon, independent
            // of the URL passed.
            this.qualityGameLabel.setUrlImage(bannerBeanChoicenessTagIcon);
            ViewBindingAdapter2.setVisible(this.qualityGameLabel, bannerBeanHasChoicenessTagIcon);
            TextViewBindingAdapter.setText(this.marqueeTitle, bannerBeanGameNamePrefix);
            ViewBindingAdapter2.setVisible(this.subtitleText, androidXDatabindingViewDataBindingSafeUnboxbannerBeanShowScore);
            TextViewBindingAdapter.setText(this.subtitleText, bannerBeanShowScoreText);
            // scoreText receives the tag list, while the score string goes to subtitleText above.
            ViewBindingAdapter2.bindHomeBannerTags(this.scoreText, bannerBeanTagList);
            // playersText gets the raw playersNum string, and formatting is left to
            // bindPlayersText.
            ViewBindingAdapter2.bindPlayersText(this.playersText, bannerBeanGetPlayersNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
