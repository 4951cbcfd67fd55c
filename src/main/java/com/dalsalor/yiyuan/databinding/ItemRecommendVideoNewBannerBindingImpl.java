/*
 * Binds one banner item to a recommend banner card: titles, tag list, cover image, quality label
 * and bottom text, with parts hidden by the item's type. The constructor maps eleven views, clears
 * their tags and calls invalidateAll to schedule a first full bind. setBannerBean marks dirty bit
 * 0x1 and invalidateAll marks 0x2; either bit makes executeBindings reread the bean and update
 * every bound view. Each method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public class ItemRecommendVideoNewBannerBindingImpl extends ItemRecommendVideoNewBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three views that executeBindings never touches slots 8 to 10, after slots 0 to 7
     * used by the bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.title_text_new, 9);
        sViewsWithIds.put(R.id.top_layout, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView titleText3;

    /**
     * Builds an 11-slot view array, indices 0 to 10, from the root and sViewsWithIds.
     */
    public ItemRecommendVideoNewBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root CardView and slots 1 to 7 are the views updated in executeBindings.
     * linearLayout and titleText3 are kept here rather than passed to the superclass.
     */
    public ItemRecommendVideoNewBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dalsalor.common.view.RoundImageView) bindings[3]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView) bindings[9]
            );
        // Only the bound views have their tags cleared; slots 8 to 10 keep theirs.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[2];
        this.titleText3.setTag(null);
        this.coverImage.setTag(null);
        this.qualityGameLabel.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone suffices because executeBindings acts on
                // either bit of mask 0x3, and it replaces the all-ones start value.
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
        // Only this id is accepted, the same one setBannerBean passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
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
            // ORs bit 0x1 so a pending 0x2 from invalidateAll is kept.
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
        // Reads and clears the flags in one locked step, so a setter running during this bind sets
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bannerBeanType = 0;
        java.lang.String bannerBeanChoicenessTagIcon = null;
        boolean bannerBeanTypeNotOne = false;
        boolean bannerBeanHasChoicenessTagIcon = false;
        boolean bannerBeanTitleStringIsEmpty = false;
        boolean bannerBeanTitleNotEmpty = false;
        java.util.List<java.lang.String> bannerBeanTagList = null;
        com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean bannerBean = this.mBannerBean;
        java.lang.String bannerBeanTitle = null;
        java.lang.String bannerBeanGameNameSuffix = null;
        java.lang.String bannerBeanGameicon = null;
        java.lang.String bannerBeanGameNamePrefix = null;

        // With a null bean every value keeps its default: type 0, null strings and list, false
        // flags.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bannerBean != null) {
                    // read bannerBean.type
                    bannerBeanType = bannerBean.getType();
                    // read bannerBean.choicenessTagIcon
                    bannerBeanChoicenessTagIcon = bannerBean.getChoicenessTagIcon();
                    // read bannerBean.hasChoicenessTagIcon()
                    bannerBeanHasChoicenessTagIcon = bannerBean.hasChoicenessTagIcon();
                    // read bannerBean.getTagList()
                    bannerBeanTagList = bannerBean.getTagList();
                    // read bannerBean.title
                    bannerBeanTitle = bannerBean.getTitle();
                    // read bannerBean.gameNameSuffix
                    bannerBeanGameNameSuffix = bannerBean.getGameNameSuffix();
                    // read bannerBean.gameicon
                    bannerBeanGameicon = bannerBean.getGameicon();
                    // read bannerBean.gameNamePrefix
                    bannerBeanGameNamePrefix = bannerBean.getGameNamePrefix();
                }
                // stringIsEmpty is a bean instance method, so it needs a non-null bean; with a
                // null bean the empty flag stays false, so linearLayout stays visible with a null
                // title.
                if (bannerBean != null) {
                    // read bannerBean.stringIsEmpty(bannerBean.title)
                    bannerBeanTitleStringIsEmpty = bannerBean.stringIsEmpty(bannerBeanTitle);
                }


                // read bannerBean.type != 1
                bannerBeanTypeNotOne = bannerBeanType != 1;
                // read !bannerBean.stringIsEmpty(bannerBean.title)
                bannerBeanTitleNotEmpty = !bannerBeanTitleStringIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText gets gameNameSuffix, and durationText below gets gameNamePrefix.
            com.dalsalor.yiyuan.binding.TextBindingAdapter.bindText(this.titleText, bannerBeanGameNameSuffix);
            // Trace: type 1 gives false and hides subtitleText, coverImage and durationText; type
            // 2, or a null bean's default 0, shows them.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.subtitleText, bannerBeanTypeNotOne);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setTagList(this.subtitleText, bannerBeanTagList);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.linearLayout, bannerBeanTitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, bannerBeanTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.coverImage, bannerBeanTypeNotOne);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.coverImage, bannerBeanGameicon, null);
            // The URL is set even when hasChoicenessTagIcon is false; the next line decides
            // visibility.
            this.qualityGameLabel.setUrlImage(bannerBeanChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.qualityGameLabel, bannerBeanHasChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.durationText, bannerBeanTypeNotOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, bannerBeanGameNamePrefix);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerBean
        flag 1 (0x2L): null
    flag mapping end*/
}
