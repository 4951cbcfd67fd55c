/*
 * Binds a GameInfoResult.DataBean to a game-info share item: the container, round icon, tag layout
 * and four text views are all refreshed from the bean in one pass of executeBindings. setBean and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits under the lock, reads every field from the bean only when it is non-null, and
 * then hands each value to a binding adapter. A null bean leaves all values at null, false or 0f,
 * so every view is still rebound with defaults.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShareNimGameInfoBindingImpl extends ItemShareNimGameInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all seven bound views are found through their binding tags.
        sViewsWithIds = null;
    }

    public ItemShareNimGameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match the seven views; the second constructor passes them to the superclass
        // in the order the superclass constructor declares, with slot 6 going to the tag layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemShareNimGameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (com.dalsalor.common.view.OrderDirectionLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        this.roundIcon.setTag(null);
        this.tagLayout.setTag(null);
        this.prefixText.setTag(null);
        this.suffixText.setTag(null);
        this.scoreText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds whatever bean is present, even before
        // setBean has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the full-rebind bit, which the 0x3 mask
                // still selects.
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
        // Only variable id 40 is handled; any other id returns false and the bean stays as it was.
        if (40 == variableId) {
            setBean((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so a full rebind that was already requested
            // still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Clearing inside the lock ensures a setBean call made while the views are updating
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String beanGameNamePrefix = null;
        boolean beanVisibility = false;
        java.util.List<java.lang.String> beanTagList = null;
        com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean bean = mBean;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> beanGameTagList = null;
        java.lang.String beanGameIcon = null;
        java.lang.String beanGameNameSuffix = null;
        float beanGameScore = 0f;

        // Both the bean bit and the full-rebind bit lead here, and each value is read from the
        // same bean reference that was captured above, even if setBean runs in between.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.gameNamePrefix
                    beanGameNamePrefix = bean.getGameNamePrefix();
                    // read bean.tagList
                    beanTagList = bean.getTagList();
                    // read bean.gameTagList
                    beanGameTagList = bean.getGameTagList();
                    // read bean.gameIcon
                    beanGameIcon = bean.getGameIcon();
                    // read bean.gameNameSuffix
                    beanGameNameSuffix = bean.getGameNameSuffix();
                    // read bean.gameScore
                    beanGameScore = bean.getGameScore();
                }


                // read bean != null
                beanVisibility = (bean) != (null);
        }
        // The container's visibility flag is simply bean != null, so a missing bean sends false to
        // setVisibleOrGone while the other adapters receive nulls and a score of 0f.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleOrGone(this.container, beanVisibility);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.roundIcon, beanGameIcon, null);
            // gameTagList feeds the tag layout and the separate plain-string tagList feeds
            // tagText, so the two tag views can show different data.
            com.dalsalor.yiyuan.binding.TagBindingAdapter.bindDirectTagColors(this.tagLayout, beanGameTagList, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prefixText, beanGameNamePrefix);
            com.dalsalor.yiyuan.binding.TextBindingAdapter.setTextSuffix(this.suffixText, beanGameNameSuffix);
            // The raw float score goes straight to the setScore adapter, which decides how it is
            // shown.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setScore(this.scoreText, beanGameScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setTagList(this.tagText, beanTagList);
        }
    }
    // dirty flags: 0x1L bean changed, 0x2L full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
