/*
 * Concrete binding for the welfare content row. setCommunity stores the bean, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the dirty bits, reads icon,
 * content, name and countdown from the bean once, and writes them to the views through binding
 * adapters. Nothing inside the bean is observed (onFieldChange always returns false), so edits to
 * the bean only show after setCommunity or invalidateAll is called again.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

public class ItemGameWelfareContentBindingImpl extends ItemGameWelfareContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // decorationImage has an id but no binding expression, so it is mapped straight to slot 5;
        // slots 0 to 4 hold the bound views.
        sViewsWithIds.put(R.id.decorationImage, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * rootLayout and contentText exist only in this subclass, taken from slots 0 and 4, so code
     * holding the abstract type cannot reach them.
     */
    @NonNull
    public final android.widget.TextView contentText;

    public ItemGameWelfareContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots, indices 0 to 5, matching the largest index read in the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGameWelfareContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.activityIcon.setTag(null);
        // Assigned after super returns because these two fields are not among the base
        // constructor's parameters.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.countDownText.setTag(null);
        this.activityNameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x2 and schedules the first
        // bind.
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
        // 217 is the community id, the same one passed to notifyPropertyChanged; any other id
        // returns false.
        if (217 == variableId) {
            setCommunity((com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunity(@Nullable com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean Community) {
        this.mCommunity = Community;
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
            // The snapshot and reset happen under the lock, so bits set by a setter during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean community = mCommunity;
        java.lang.String activityIcon = null;
        java.lang.String content = null;
        java.lang.String activityName = null;
        java.lang.String countDown = null;

        // Mask 0x3 covers a new community or a full rebind. With a null community all four locals
        // stay null and each view is bound with null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (community != null) {
                    // read community.activityIcon
                    activityIcon = community.getActivityIcon();
                    // read community.content
                    content = community.getContent();
                    // read community.activityName
                    activityName = community.getActivityName();
                    // read community.countDown
                    countDown = community.getCountDown();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No placeholder is passed, so the adapter gets only the icon string and a null third
            // argument.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.activityIcon, activityIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, countDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityNameText, activityName);
        }
    }
    // dirty flag: bit 0x1 community, bit 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
