/*
 * Concrete share-panel binding: the constructor maps fourteen views, fixes their roles, builds
 * five indexed click listeners and schedules a first bind. The three setters raise bits 0x1
 * (checked), 0x2 (share info) and 0x4 (listener) and request a rebind, while 0x8 marks a full
 * invalidation; executeBindings snapshots the bits and updates only the views whose inputs
 * changed. Clicks on five option rows come back through IndexedClickListener into
 * _internalCallbackOnClick, which maps each listener index to a fixed option number and forwards
 * it to the current listener if one is set. No view update tests bit 0x4, because clicks read the
 * listener when they happen.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.yaoyue.release.boxlibrary.R;

public class NewLayoutMergeShareBindingImpl extends NewLayoutMergeShareBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view id -> binding index
        sViewsWithIds.put(2131363494, 11);
        sViewsWithIds.put(2131363484, 12);
        // Three views are found by id: index 11 (QQ row), 12 (WeChat row) and 13 (cancel text),
        // the last through the boxlibrary R class; the rest come from binding markers in the
        // layout.
        sViewsWithIds.put(R.id.tv_cancel, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views held only by this subclass: indices 2 and 3 are shown or hidden from the share info,
     * index 9 shows the checked or unchecked drawable.
     */
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public NewLayoutMergeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14-slot array: index 0 is the root LinearLayout, 2, 3 and 9 are kept in this class, the
        // others go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public NewLayoutMergeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared only for views found through binding markers; the id-found views at
        // indices 11 to 13 keep theirs.
        this.dividerView.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutWeibo.setTag(null);
        this.layoutCopy.setTag(null);
        this.layoutSave.setTag(null);
        this.layoutMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback9 = new IndexedClickListener(this, 5);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback6 = new IndexedClickListener(this, 4);
        // Comes after the listeners are built, because the first pass attaches them under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives every block, since the masks 0x9, 0xa and 0x8 all contain it:
                // drawable, visibility and click listeners are all refreshed.
                mDirtyFlags = 0x8L;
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
        // 71, 217 and 17 are the ids for checked, shareInfo and clickListener, the same ids each
        // setter announces; an unknown id returns false.
        if (71 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (217 == variableId) {
            setShareInfo((com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult) variable);
        }
        else if (17 == variableId) {
            setClickListener((com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setShareInfo(@Nullable com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult ShareInfo) {
        this.mShareInfo = ShareInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // This bit only records the change; no block in executeBindings tests it.
            mDirtyFlags |= 0x4L;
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
        java.lang.Boolean checked = mChecked;
        com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult shareInfo = mShareInfo;
        boolean shareInfoHasGroupShare = false;
        int shareInfoThreeStatus = 0;
        android.graphics.drawable.Drawable mboundView9Android1GraphicsDrawableDrawable = null;

        // Runs when checked changed or on full invalidation; safeUnbox turns null into false, so a
        // null flag picks the second, unchecked drawable.
        if ((dirtyFlags & 0x9L) != 0) {


            // read safeUnbox(checked)
            boolean checkedBoolean = false;
            checkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x9L) != 0) {
                if(checkedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // checked and unchecked states use different drawables
                mboundView9Android1GraphicsDrawableDrawable = checkedBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), 2131232124) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), 2131232125);
        }
        // Only a threeStatus of exactly 1 counts; for example 0 or 2 both leave this false.
        boolean shareInfoGetThreeStatusEq1 = false;

        // Runs when shareInfo changed or on full invalidation; with null shareInfo, threeStatus
        // stays 0 and hasGroupShare false, so both visibility inputs are false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (shareInfo != null) {
                    // read shareInfo.threeStatus
                    shareInfoThreeStatus = shareInfo.getThreeStatus();
                    // read shareInfo.hasGroupShare
                    shareInfoHasGroupShare = shareInfo.hasGroupShare();
                }


                // read shareInfo.threeStatus == 1
                shareInfoGetThreeStatusEq1 = (shareInfoThreeStatus) == (1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // threeStatus == 1 drives the divider and the ConstraintLayout at index 3 together;
            // hasGroupShare drives the view at index 2 and the RecyclerView together.
            ViewBindingAdapter2.setVisible(this.dividerView, shareInfoGetThreeStatusEq1);
            ViewBindingAdapter2.setVisible(this.mboundView2, shareInfoHasGroupShare);
            ViewBindingAdapter2.setVisible(this.mboundView3, shareInfoGetThreeStatusEq1);
            ViewBindingAdapter2.setVisible(this.recyclerView, shareInfoHasGroupShare);
        }
        // Listeners are set only under the full-invalidation bit, i.e. on the first pass or after
        // invalidateAll; they are final fields, so later passes need not set them again.
        if ((dirtyFlags & 0x8L) != 0) {

            // Five rows get listeners here; the WeChat and QQ rows and the cancel text are not
            // given one in this method.
            this.layoutTop.setOnClickListener(mCallback9);
            this.layoutWeibo.setOnClickListener(mCallback5);
            this.layoutCopy.setOnClickListener(mCallback6);
            this.layoutSave.setOnClickListener(mCallback1);
            this.layoutMore.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Applies the drawable chosen above to the image at index 9 whenever checked changed
            // or everything was invalidated.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Android1GraphicsDrawableDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener clickListener = mClickListener;



        // Dispatches on the index given to each IndexedClickListener; an index with no case does
        // nothing, and each case skips the call when no listener is set.
        switch(sourceId) {
            // Index 3 is the Weibo row's listener and reports option 4.
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // clickListener.click(4)
                    clickListener.click(4);
                }
                break;
            }
            // Index 1 is the save row's listener and reports option 0.
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // clickListener.click(0)
                    clickListener.click(0);
                }
                break;
            }
            // Index 5 is the top row's listener and reports option 2.
            case 5: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // clickListener.click(2)
                    clickListener.click(2);
                }
                break;
            }
            // Index 2 is the "more" row's listener and reports option 1.
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // clickListener.click(1)
                    clickListener.click(1);
                }
                break;
            }
            // Index 4 is the copy row's listener and reports option 5.
            case 4: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // clickListener.click(5)
                    clickListener.click(5);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): shareInfo
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): checked is false
        flag 5 (0x20L): checked is true
    flag mapping end*/
}
