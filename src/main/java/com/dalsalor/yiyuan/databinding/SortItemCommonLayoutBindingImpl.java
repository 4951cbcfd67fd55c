/*
 * Binds one game entry card. It keeps an enabled flag and a category game bean and records in a
 * bit mask which of them changed. Each setter stores its value, sets its bit under the lock,
 * announces the property and asks for a rebind. executeBindings then takes and clears the mask and
 * touches only the views whose inputs changed: tags, icon, score text, label image, name and
 * player count, plus the badge and title visibility. setDiscountLabel only stores its bean, and
 * executeBindings does not read it.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

public class SortItemCommonLayoutBindingImpl extends SortItemCommonLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression that still need a slot in the bindings array.
        // mapBindings puts each view found by these ids at the paired index, slots 11 to 20. Slots
        // 0 to 10 are left for the eleven views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_line, 11);
        sViewsWithIds.put(R.id.right_layout, 12);
        sViewsWithIds.put(R.id.score_container, 13);
        sViewsWithIds.put(R.id.score_divider, 14);
        sViewsWithIds.put(R.id.discount_divider, 15);
        sViewsWithIds.put(R.id.gift_divider, 16);
        sViewsWithIds.put(R.id.kaifu_divider, 17);
        sViewsWithIds.put(R.id.tag_container, 18);
        sViewsWithIds.put(R.id.daihanzi_image, 19);
        sViewsWithIds.put(R.id.v_text_view, 20);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * The root card (slot 0) and the score description (slot 6) are held in this class rather than
     * passed to the base constructor.
     */
    @NonNull
    public final android.widget.TextView scoreDescView;

    public SortItemCommonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 covers slots 0 to 20: the eleven tagged views plus the ten id-mapped
        // ones above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public SortItemCommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot reaches the base class by position, so every cast must match the index
        // mapping; a wrong index gives a ClassCastException or the wrong view. The 0 is the number
        // of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dalsalor.common.view.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.orderLayout.setTag(null);
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.arrowImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.scoreDescView = (android.widget.TextView) bindings[6];
        this.scoreDescView.setTag(null);
        this.titleText.setTag(null);
        this.qualityLabel.setTag(null);
        this.dividerView.setTag(null);
        this.marqueeText.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 3, the full-rebind bit. Every check in executeBindings (0x9, 0xc and 0x8)
     * includes bit 3, so a full rebind refreshes every view and also applies the bold style, which
     * runs on bit 3 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, from the moment a setter or invalidateAll marks a change
     * until executeBindings takes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by layout variable id: 95 is the enabled flag, 31 the discount label and 23 the
     * game bean. Any other id returns false to tell the caller this layout has no such variable. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (31 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else if (23 == variableId) {
            setCategoryGameBean((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, sets bit 0 under the lock, notifies listeners of property 95 and schedules
     * a rebind. A null flag is accepted and later unboxes to false.
     */
    @Override
    public void setEnabledFlag(@Nullable Boolean SafeFlag) {
        this.enabledFlag = SafeFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Same sequence as the flag setter, using bit 2 and property 23. A null bean makes the next
     * bind run with default values.
     */
    @Override
    public void setCategoryGameBean(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryGameBean) {
        this.categoryGameBean = CategoryGameBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Stores the bean only: it sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        this.discountLabelBean = DiscountLabel;
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A setter that runs during the bind sets
        // a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass uses a single consistent set of inputs.
        java.lang.Boolean safeFlag = enabledFlag;
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGameBean = this.categoryGameBean;
        boolean isSafeFlag0 = false;
        boolean isSafeFlagAnd = false;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> categoryGameBeanGameTagList = null;
        java.lang.String categoryGameBeanScoreDesc = null;
        boolean categoryGameBeanCanShowDivision1 = false;
        java.lang.String categoryGameBeanPlayersNum = null;
        java.lang.String categoryGameBeanChoicenessTagIcon = null;
        java.lang.String categoryGameBeanIconUrl = null;
        boolean categoryGameBeanShowPlayersNumByMixServer = false;
        java.lang.String categoryGameBeanGameNamePrefix = null;
        boolean categoryGameBeanHasChoicenessTagIcon = false;
        boolean categoryGameBeanCanShowScore = false;

        // 0x9 means bit 0 or bit 3, so the flag is recomputed on a flag change or a full rebind.
        // safeUnbox turns null into false. Example: flag true gives isSafeFlag0 true and
        // isSafeFlagAnd false; a null flag gives false and true.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeFlag
                isSafeFlag0 = androidx.databinding.ViewDataBinding.safeUnbox(safeFlag);
                // read !safeFlag
                isSafeFlagAnd = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isSafeFlag0));
        }
        // values of the game bean, defaults when it is missing
        if ((dirtyFlags & 0xcL) != 0 && categoryGameBean != null) {
                categoryGameBeanGameTagList = categoryGameBean.getGameTagList();
                categoryGameBeanScoreDesc = categoryGameBean.getScoreDesc();
                categoryGameBeanCanShowDivision1 = categoryGameBean.canShowDivision1();
                categoryGameBeanPlayersNum = categoryGameBean.getPlayersNum();
                categoryGameBeanChoicenessTagIcon = categoryGameBean.getChoicenessTagIcon();
                categoryGameBeanIconUrl = categoryGameBean.getIconUrl();
                categoryGameBeanShowPlayersNumByMixServer = categoryGameBean.showPlayersNumByMixServer();
                categoryGameBeanGameNamePrefix = categoryGameBean.getGameNamePrefix();
                categoryGameBeanHasChoicenessTagIcon = categoryGameBean.hasChoicenessTagIcon();
                categoryGameBeanCanShowScore = categoryGameBean.canShowScore();
        }
        // 0xc means bit 2 or bit 3. When the bean is null, these calls still run with null text
        // and false visibility, so the views do not keep values from a previous bean.
        if ((dirtyFlags & 0xcL) != 0) {
            com.dalsalor.yiyuan.binding.TagBindingAdapter.bindAllInfoTags(this.orderLayout, categoryGameBeanGameTagList, 2, false);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconImage, categoryGameBeanIconUrl, null);
            // The arrow and the score description share canShowScore, so their visibility always
            // receives the same value.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.arrowImage, categoryGameBeanCanShowScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreDescView, categoryGameBeanScoreDesc);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.scoreDescView, categoryGameBeanCanShowScore);
            this.qualityLabel.setUrlImage(categoryGameBeanChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.qualityLabel, categoryGameBeanHasChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.dividerView, categoryGameBeanCanShowDivision1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeText, categoryGameBeanGameNamePrefix);
            // setViewVisible runs after setTextOrHide on the same view. If both change its
            // visibility, the later call decides.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setTextOrHide(this.subtitleText, categoryGameBeanPlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.subtitleText, categoryGameBeanShowPlayersNumByMixServer);
        }
        // The badge and the title receive opposite values of the flag.
        if ((dirtyFlags & 0x9L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.badgeImage, isSafeFlag0);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.titleText, isSafeFlagAnd);
        }
        // Bit 3 only, so the bold style is applied on the first bind and after invalidateAll, not
        // on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.boldAndFaked(this.scoreDescView, true);
        }
    }
    // dirty flag: bit 0 safe flag, bit 2 game bean, bit 3 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
