/*
 * Concrete binding for a layout with several top-level views. mapBindings scans all roots into a
 * ten-slot array, and the constructor casts each slot to its view type and hands them to the base
 * class in parameter order. With no includes, no id-only views, no variables and no observed
 * fields, this binding only tracks a dirty flag, and executeBindings just clears it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendGameListGameBindingImpl extends ItemRecommendGameListGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecommendGameListGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // sIncludes and sViewsWithIds are both null, so all ten slots are filled from the views'
        // binding tags alone.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    public ItemRecommendGameListGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root becomes the base root. Slots map to parameters by position, e.g.
        // bindings[0] becomes ivGameCover and bindings[7] becomes textView.
        super(bindingComponent, roots[0], 0
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dalsalor.common.view.RoundImageView) bindings[0]
            , (com.dalsalor.common.view.OrderLayout) bindings[9]
            , (androidx.legacy.widget.Space) bindings[1]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[4]
            );
        // Clears each view's binding tag after mapping, so the tags are free for other use.
        this.spacer.setTag(null);
        this.ivBadgeOfficial.setTag(null);
        this.ivGameCover.setTag(null);
        this.layoutActivityTag.setTag(null);
        this.legacySpacer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tvNewServer.setTag(null);
        this.textView.setTag(null);
        this.viewLabel.setTag(null);
        // Tags every root with this binding, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // Bit 0x1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
