/*
 * Routes clicks on three text views of a bottom dialog to a BottomHeadDialog.ClickListener. Each
 * view gets an IndexedClickListener carrying source id 1, 2 or 3, which calls back into
 * _internalCallbackOnClick. That method maps the source id to index 0, 1 or 2 and calls the
 * current listener. The click handlers are attached only on a full invalidation (bit 0x2).
 * setListener just replaces mListener, and clicks read the newest listener when they happen.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBottomheadBindingImpl extends DialogBottomheadBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four slots come from the views' tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView headerText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public DialogBottomheadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the header at 1, the title at 2 and the subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogBottomheadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the subtitle and slot 2 is the title, matching the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // listeners
        this.thirdClickListener = new IndexedClickListener(this, 3);
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which is the one that attaches the click
                // handlers.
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
        // 17 is the id of the listener variable. Other ids return false.
        if (17 == variableId) {
            setListener((com.dalsalor.yiyuan.dialog.BottomHeadDialog.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalsalor.yiyuan.dialog.BottomHeadDialog.ClickListener Listener) {
        // No re-attach is needed, because the click handlers look up mListener each time they
        // fire.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            mDirtyFlags = 0;
        }


        // A listener change sets only 0x1, so it causes no view work here; the handlers are
        // attached once and stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // Header → source 1 → click(0), title → source 2 → click(1), subtitle → source 3 →
            // click(2). The mapping does not follow the views' slot order.
            this.headerText.setOnClickListener(firstClickListener);
            this.subtitleText.setOnClickListener(thirdClickListener);
            this.titleText.setOnClickListener(secondClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean androidDatabindingAndroidViewViewOnClickListener0JavaLangObjectNull = false;
        // listener
        com.dalsalor.yiyuan.dialog.BottomHeadDialog.ClickListener listener = mListener;



        // The listener is read into a local once, so a concurrent setListener cannot make it null
        // between the check and the call. With no listener set, a click does nothing. For example,
        // tapping the subtitle gives source 3 and calls click(2).
        switch(sourceId) {
            case 1: {
                androidDatabindingAndroidViewViewOnClickListener0JavaLangObjectNull = ((listener) != (null));
                if (androidDatabindingAndroidViewViewOnClickListener0JavaLangObjectNull) {




                    listener.click(0);
                }
                break;
            }
            case 2: {
                androidDatabindingAndroidViewViewOnClickListener0JavaLangObjectNull = ((listener) != (null));
                if (androidDatabindingAndroidViewViewOnClickListener0JavaLangObjectNull) {




                    listener.click(1);
                }
                break;
            }
            case 3: {
                androidDatabindingAndroidViewViewOnClickListener0JavaLangObjectNull = ((listener) != (null));
                if (androidDatabindingAndroidViewViewOnClickListener0JavaLangObjectNull) {




                    listener.click(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
