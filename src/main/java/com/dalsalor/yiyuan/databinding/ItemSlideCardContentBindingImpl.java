/*
 * Concrete binding that turns the four variables into view updates through a bit mask of pending
 * changes. Each setter stores its value, sets its own bit under the object lock, reports a
 * property change and requests a rebind. executeBindings takes and clears the mask, then updates
 * only the views whose bits are set. Bit 0x10, set by invalidateAll, joins every mask, so a full
 * invalidation rewrites every bound view. Views are located once at construction with mapBindings,
 * using binding tags plus the ids listed in sViewsWithIds.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public class ItemSlideCardContentBindingImpl extends ItemSlideCardContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag. Their values give the slots (5 and 6) in
        // the seven-slot array from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerStart, 5);
        sViewsWithIds.put(R.id.dividerBottom, 6);
    }

    public ItemSlideCardContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, which the second constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemSlideCardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags mapBindings used to find these views, so the tags do not remain
        // as view tags.
        this.cardView.setTag(null);
        this.cardImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first executeBindings fills all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, because 0x10 already covers every view. Earlier
                // pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including 0x10 after invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. The cast throws
        // ClassCastException if the value has the wrong type.
        if (61 == variableId) {
            setImageUrl((String) variable);
        }
        else if (104 == variableId) {
            setSubTitle((String) variable);
        }
        else if (186 == variableId) {
            setShowBadge((Boolean) variable);
        }
        else if (194 == variableId) {
            setName((String) variable);
        }
        else {
            // An unknown id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // An OR keeps bits that other setters have already marked, so several changes merge
            // into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.subTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(@Nullable Boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String subTitle = this.subTitle;
        java.lang.Boolean showBadge = this.showBadge;
        java.lang.String name = this.name;

        // Example: after setImageUrl alone the mask is 0x1, and 0x1 & 0x11 is nonzero, so only the
        // image is rebound.
        if ((dirtyFlags & 0x11L) != 0) {
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.cardImage, imageUrl, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // name fills both titleText and nameText, so bit 0x8 drives both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns null into false. Example: setShowBadge(null) gives mask 0x4, so
            // titleText receives true through setGone and the other two views receive false
            // through setVisible.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setGone(this.titleText, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(showBadge))));
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.descriptionText, androidx.databinding.ViewDataBinding.safeUnbox(showBadge));
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.nameText, androidx.databinding.ViewDataBinding.safeUnbox(showBadge));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // subTitle only goes to descriptionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, subTitle);
        }
    }
}
