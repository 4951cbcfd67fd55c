/*
 * Concrete tag-label binding: the constructor maps the inflated views into an array, hands three
 * of them to the base class and schedules a first bind. Setting the bean raises dirty bit 0x1 and
 * requests a rebind, while 0x2 marks a full invalidation. executeBindings takes and clears the
 * bits under the object lock, then copies the bean's name, content colour and background tint onto
 * the views. Either bit refreshes all three properties, because both update blocks test the mask
 * 0x3.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewLabelLayoutBindingImpl extends NewLabelLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is found by id, at binding index 3; the other slots are filled by
        // mapBindings from the layout's own binding markers, which is why the constructor clears
        // their tags.
        sViewsWithIds = new SparseIntArray();
        // view id -> binding index
        sViewsWithIds.put(2131363831, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewLabelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-slot array in the order the next constructor reads it: 0 root
        // layout, 1 background view, 2 text, 3 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NewLabelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.labelBackground.setTag(null);
        // setRootTag links this binding to the root view so the library can find it again from
        // that view.
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no bean is ever set; with a
        // null bean the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 on its own already passes the 0x3 tests in
                // executeBindings, so a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row are applied in one pass.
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
        // 23 is the id this binding uses for gameTagList, the same id its setter announces; any
        // other id leaves the state unchanged and returns false.
        if (23 == variableId) {
            setGameTagList((com.dalsalor.yiyuan.bean.main.GameTagListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameTagList(@Nullable com.dalsalor.yiyuan.bean.main.GameTagListBean GameTagList) {
        // The field is written before the flag is raised, so an executeBindings that sees the flag
        // also reads the new bean.
        this.mGameTagList = GameTagList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Reading and clearing in one locked step means a setter racing with this pass either
            // lands in it or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.main.GameTagListBean gameTagList = mGameTagList;
        int gameTagListContentColor = 0;
        java.lang.String gameTagListName = null;
        android.content.res.ColorStateList gameTagListBgBackGround = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: text null, colour 0 and tint null.
                if (gameTagList != null) {
                    // read gameTagList.contentColor
                    gameTagListContentColor = gameTagList.getContentColor();
                    // read gameTagList.name
                    gameTagListName = gameTagList.getName();
                    // read gameTagList.bgBackGround
                    gameTagListBgBackGround = gameTagList.getBgBackGround();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, gameTagListName);
            // With the default 0 the colour is ARGB 0x00000000, so the text is fully transparent.
            this.labelText.setTextColor(gameTagListContentColor);
            // setBackgroundTintList exists only from API 21; on older builds the background tint
            // is left as it was.
            if (getBuildSdkInt() >= 21) {
                this.labelBackground.setBackgroundTintList(gameTagListBgBackGround);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameTagList
        flag 1 (0x2L): null
    flag mapping end*/
}
