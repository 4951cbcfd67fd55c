/*
 * Concrete binding for the share panel that turns taps on six views into calls of
 * ShareClickListener.click with a fixed index. The constructor maps nine views, creates six
 * IndexedClickListener objects, each with its own source id, and schedules a full bind.
 * executeBindings then attaches those listeners to the views. On a tap, _internalCallbackOnClick
 * reads the current mShareListener and forwards the mapped index, so replacing the listener needs
 * no rebind. The dirty flags are shared with the setter and written under the object's lock.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

/**
 * Implements the callback itself, so every IndexedClickListener created below reports back to this
 * object with its source id.
 */
public class LayoutGameShareBindingImpl extends LayoutGameShareBinding implements IndexedClickListener.ItemClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider and the cancel text are located by resource id, into slots 7 and 8. The
        // other slots come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout shareOptionFourLayout;
    @NonNull
    public final android.widget.LinearLayout shareOptionThreeLayout;
    @NonNull
    public final android.widget.LinearLayout shareOptionTwoLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener shareFiveListener;
    @Nullable
    public final android.view.View.OnClickListener shareFourListener;
    @Nullable
    public final android.view.View.OnClickListener shareOneListener;
    @Nullable
    public final android.view.View.OnClickListener shareSixListener;
    @Nullable
    public final android.view.View.OnClickListener shareThreeListener;
    @Nullable
    public final android.view.View.OnClickListener shareTwoListener;

    public LayoutGameShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 are the tappable layouts, and 7 and 8 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutGameShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.shareOptionOne.setTag(null);
        this.shareOptionTwo.setTag(null);
        this.shareOptionThree.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareOptionTwoLayout = (android.widget.LinearLayout) bindings[1];
        this.shareOptionTwoLayout.setTag(null);
        this.shareOptionThreeLayout = (android.widget.LinearLayout) bindings[2];
        this.shareOptionThreeLayout.setTag(null);
        this.shareOptionFourLayout = (android.widget.LinearLayout) bindings[6];
        this.shareOptionFourLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.shareOneListener = new IndexedClickListener(this, 4);
        this.shareTwoListener = new IndexedClickListener(this, 5);
        this.shareThreeListener = new IndexedClickListener(this, 2);
        this.shareFourListener = new IndexedClickListener(this, 3);
        this.shareFiveListener = new IndexedClickListener(this, 1);
        this.shareSixListener = new IndexedClickListener(this, 6);
        // Marks the full-bind flag so the first pass attaches all six click listeners.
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
        // Only variable id 17 is accepted. Other ids return false and change nothing.
        if (17 == variableId) {
            setShareListener((com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareListener(@Nullable com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            // Sets only flag 0x1, which executeBindings does not test, so a new listener does not
            // reattach anything. The click callback reads mShareListener at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate (0x2), such as the one the constructor
        // schedules. The listener objects are final, so one attachment stays valid.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resulting map of view to click index: shareOptionOne 4, shareOptionTwo 5,
            // shareOptionThree 6, shareOptionTwoLayout 0, shareOptionThreeLayout 1,
            // shareOptionFourLayout 2.
            this.shareOptionOne.setOnClickListener(shareFourListener);
            this.shareOptionTwo.setOnClickListener(shareOneListener);
            this.shareOptionThree.setOnClickListener(shareTwoListener);
            this.shareOptionTwoLayout.setOnClickListener(shareFiveListener);
            this.shareOptionThreeLayout.setOnClickListener(shareThreeListener);
            this.shareOptionFourLayout.setOnClickListener(shareSixListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the IndexedClickListener that fired. An id outside 1 to
        // 6 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener shareListener = mShareListener;
                // shareListener != null
                boolean shareListenerJavaLangObjectNull = false;



                // With no listener set, the tap is dropped silently. The check uses the local
                // copy, so the listener checked is the one called.
                shareListenerJavaLangObjectNull = (shareListener) != (null);
                if (shareListenerJavaLangObjectNull) {



                    // Source id 1, attached to shareOptionTwoLayout, reports index 0.
                    shareListener.click(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener shareListener = mShareListener;
                // shareListener != null
                boolean shareListenerJavaLangObjectNull = false;



                shareListenerJavaLangObjectNull = (shareListener) != (null);
                if (shareListenerJavaLangObjectNull) {



                    // Source id 2, attached to shareOptionThreeLayout, reports index 1.
                    shareListener.click(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener shareListener = mShareListener;
                // shareListener != null
                boolean shareListenerJavaLangObjectNull = false;



                shareListenerJavaLangObjectNull = (shareListener) != (null);
                if (shareListenerJavaLangObjectNull) {



                    // Source id 3, attached to shareOptionOne, reports index 4.
                    shareListener.click(4);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener shareListener = mShareListener;
                // shareListener != null
                boolean shareListenerJavaLangObjectNull = false;



                shareListenerJavaLangObjectNull = (shareListener) != (null);
                if (shareListenerJavaLangObjectNull) {



                    // Source id 4, attached to shareOptionTwo, reports index 5.
                    shareListener.click(5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener shareListener = mShareListener;
                // shareListener != null
                boolean shareListenerJavaLangObjectNull = false;



                shareListenerJavaLangObjectNull = (shareListener) != (null);
                if (shareListenerJavaLangObjectNull) {



                    // Source id 5, attached to shareOptionThree, reports index 6.
                    shareListener.click(6);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener shareListener = mShareListener;
                // shareListener != null
                boolean shareListenerJavaLangObjectNull = false;



                shareListenerJavaLangObjectNull = (shareListener) != (null);
                if (shareListenerJavaLangObjectNull) {



                    // Source id 6, attached to shareOptionFourLayout, reports index 2.
                    shareListener.click(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareListener
        flag 1 (0x2L): null
    flag mapping end*/
}
