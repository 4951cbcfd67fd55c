/*
 * Turns the inflated post-editing view tree into the typed fields of ActEditPostBinding. A static
 * table maps each view id to a slot number, and mapBindings walks the tree and fills a 33-slot
 * array by that table. The three-argument constructor then casts each slot to its view type and
 * passes it up. executeBindings does nothing but clear the dirty flags, so those flags only record
 * whether a rebind has been requested.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.main.community.view.SyncCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.yaoyue.release.boxlibrary.R;

public class ActEditPostBindingImpl extends ActEditPostBinding {

    /**
     * sIncludes stays null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are the slots where mapBindings stores each view. For example,
     * the id put with slot 3 ends up in bindings[3], which the constructor casts to ImageView and
     * passes as ivCover. Slots must be unique and below the array size.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365817, 1);
        sViewsWithIds.put(2131365687, 2);
        sViewsWithIds.put(2131362083, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131365684, 5);
        sViewsWithIds.put(2131365443, 6);
        sViewsWithIds.put(2131362092, 7);
        sViewsWithIds.put(2131365841, 8);
        sViewsWithIds.put(2131365653, 9);
        sViewsWithIds.put(2131365784, 10);
        sViewsWithIds.put(2131365674, 11);
        sViewsWithIds.put(2131365683, 12);
        sViewsWithIds.put(2131363086, 13);
        sViewsWithIds.put(2131364974, 14);
        sViewsWithIds.put(2131362088, 15);
        sViewsWithIds.put(2131365682, 16);
        sViewsWithIds.put(2131365648, 17);
        sViewsWithIds.put(2131364234, 18);
        sViewsWithIds.put(2131365685, 19);
        sViewsWithIds.put(2131364641, 20);
        sViewsWithIds.put(2131365781, 21);
        sViewsWithIds.put(2131365791, 22);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.vg_sync, 23);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.vg_select_community_hint, 24);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.vg_selected_community, 25);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.iv_community_logo, 26);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.vg_publish_to_community, 27);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.view_system_bar, 28);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.view_navigator_bar, 29);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.view_keyboard_gap, 30);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.vg_community_and_module, 31);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.vg_category, 32);
    }
    // views
    @NonNull
    public final LinearLayout llRoot;

    /**
     * Used after inflation: collects the views into a fresh array and hands it to the array
     * constructor.
     */
    public ActEditPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 must be at least the largest slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, kept as llRoot, and slots 1 to 32 come from sViewsWithIds.
     * The casts below follow the parameter order of ActEditPostBinding's constructor, not slot
     * order. A view whose type differs from its cast throws ClassCastException here.
     */
    public ActEditPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[7]
            , (ShapeableImageView) bindings[13]
            , (RecyclerView) bindings[18]
            , (SyncCheckBox) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[2]
            , (View) bindings[21]
            , (View) bindings[10]
            , (View) bindings[22]
            , (View) bindings[1]
            , (ViewPager2) bindings[8]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[32]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has found the view. setRootTag then attaches this
        // binding to the root, and invalidateAll marks it dirty and requests the first rebind.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x1 is the only flag this binding uses. The lock keeps
        // the write consistent with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start as all ones and the constructor sets them to 0x1. So this returns true
        // from construction until the first executeBindings, and again after each invalidateAll.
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
        // Resetting the flags under the same lock is the only work, and hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
