/*
 * Binds one RecomTopResult.BannerListBean to the views of the banner item. setBanner stores the
 * bean and sets bit 0x1 in mDirtyFlags, invalidateAll sets bit 0x2, and both ask for a rebind.
 * executeBindings later takes and clears the flags under the object lock, reads every banner field
 * once, and pushes the values into the views through the app's binding adapters. The flags are the
 * only state shared between callers and the binding pass, which is why every read or write of them
 * is synchronized.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendImageNewBannerBindingImpl extends ItemRecommendImageNewBannerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 and 10 are found by view id rather than by binding tag; the constructor reads
        // them as footerLayout and contentLayout, and they are the only views whose tags it leaves
        // alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364155, 9);
        sViewsWithIds.put(2131362785, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemRecommendImageNewBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-slot array indexed by binding
        // slot, which the next constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemRecommendImageNewBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Each tag-located view has its tag cleared after lookup; slots 9 and 10, found by id, are
        // not touched.
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.tagText.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.gameIcon.setTag(null);
        this.choicenessLabel.setTag(null);
        this.namePrefixText.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll then schedules the
        // first full bind, so the views are filled even before setBanner is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already covers every expression, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled; any other id leaves the binding unchanged and returns
        // false.
        if (217 == variableId) {
            setBanner((com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a full rebind is never downgraded.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, telling observers of this binding that the
        // banner property changed.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist (the count passed up is 0), so no field change ever
        // forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a setBanner arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerTitle = null;
        boolean bannerHasChoicenessTagIcon = false;
        java.lang.String bannerGameicon = null;
        java.lang.String bannerGameNamePrefix = null;
        java.util.List<java.lang.String> bannerTagList = null;
        java.lang.String bannerGameNameSuffix = null;
        java.lang.String bannerImages = null;
        com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean banner = mBanner;
        java.lang.String bannerChoicenessTagIcon = null;
        boolean bannerTitleStringIsEmpty = false;
        int bannerTypeInt = 0;
        boolean bannerTypeInt1 = false;

        // Either bit (0x1 for the banner, 0x2 for a full invalidate) triggers the same reads; with
        // a null banner every local keeps its default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (banner != null) {
                    // read banner.title
                    bannerTitle = banner.getTitle();
                    // read banner.hasChoicenessTagIcon()
                    bannerHasChoicenessTagIcon = banner.hasChoicenessTagIcon();
                    // read banner.gameicon
                    bannerGameicon = banner.getGameicon();
                    // read banner.gameNamePrefix
                    bannerGameNamePrefix = banner.getGameNamePrefix();
                    // read banner.tagList
                    bannerTagList = banner.getTagList();
                    // read banner.gameNameSuffix
                    bannerGameNameSuffix = banner.getGameNameSuffix();
                    // read banner.images
                    bannerImages = banner.getImages();
                    // read banner.getType()
                    bannerTypeInt = banner.getType();
                    // read banner.getChoicenessTagIcon()
                    bannerChoicenessTagIcon = banner.getChoicenessTagIcon();
                }


                // A null banner skips stringIsEmpty and leaves bannerTitleStringIsEmpty false, so
                // the title row is passed true for visibility even though the title is null.
                if (banner != null) {
                    // read banner.stringIsEmpty(bannerTitle)
                    bannerTitleStringIsEmpty = banner.stringIsEmpty(bannerTitle);
                }


                // read banner.getType() != 1
                bannerTypeInt1 = (bannerTypeInt) != (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.TextBindingAdapter.setNameSuffix(this.subtitleText, bannerGameNameSuffix);
            // The icon image falls back to a drawable resolved from this view's context, while
            // gameIcon below gets a null placeholder.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconImage, bannerImages, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), 2131231906));
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.tagText, bannerTypeInt1);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setTagList(this.tagText, bannerTagList);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView2, !bannerTitleStringIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bannerTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.gameIcon, bannerTypeInt1);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.gameIcon, bannerGameicon, null);
            // The URL is set before the visibility call, so the label receives it even when
            // bannerHasChoicenessTagIcon is false.
            this.choicenessLabel.setUrlImage(bannerChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.choicenessLabel, bannerHasChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.namePrefixText, bannerTypeInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePrefixText, bannerGameNamePrefix);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
