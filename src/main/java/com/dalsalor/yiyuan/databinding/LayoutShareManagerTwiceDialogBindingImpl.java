/*
 * Binds a MangerTwiceBean to a dialog layout by copying three titles and two more strings into
 * five text views. setShareBean stores the bean, sets dirty bit 0x1, notifies property 24 and
 * requests a rebind. executeBindings later runs the pending work: it takes and clears the dirty
 * bits under the lock, reads the bean, then writes texts and visibility. invalidateAll sets bit
 * 0x2 so that the first pass runs even before any bean is set. With a null bean every text is null
 * and all three titles count as empty.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.R;

public class LayoutShareManagerTwiceDialogBindingImpl extends LayoutShareManagerTwiceDialogBinding {

    /**
     * Always null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by a binding tag, mapped to their slot in the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidation. Every read and write
     * of this field happens under synchronized(this). The initial -1 has all bits set, but the
     * constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView thirdTextView;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The split line lands in slot 6, which the constructor passes to the base class as its
        // RecyclerView.
        sViewsWithIds.put(R.id.split_line, 6);
    }

    public LayoutShareManagerTwiceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, cover the root and every view the two constructors read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutShareManagerTwiceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4, 5 and 2 become the base class's views. The local field count is 0 because
        // the binding observes no fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag no longer
        // sits on the view.
        this.cardView.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.thirdTextView = (android.widget.TextView) bindings[3];
        this.thirdTextView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind so the views receive their initial texts and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. Dropping a pending 0x1 loses nothing,
                // because executeBindings tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning the view is out of date with the bean.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24, the same id that setShareBean notifies, is accepted. Other ids return false
        // without changing anything. A value of the wrong type fails at the cast.
        if (24 == variableId) {
            setShareBean((com.dalsalor.yiyuan.bean.share.MangerTwiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareBean(@Nullable com.dalsalor.yiyuan.bean.share.MangerTwiceBean ShareBean) {
        // The field is written before the dirty bit is set, so a bind triggered by that bit reads
        // the new bean.
        this.mShareBean = ShareBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change now, while the views are updated later when the rebind
        // runs.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so field changes never
        // schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means that a setter racing with this
        // pass adds its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareBeanSecondTitle = null;
        java.lang.String shareBeanThirdTitle = null;
        java.lang.String shareBeanCancelString = null;
        java.lang.String shareBeanFirstTitle = null;
        boolean shareBeanSecondTitleEmptyViewVISIBLEViewGONE = false;
        java.lang.String shareBeanConfirmString = null;
        boolean shareBeanFirstTitleEmptyViewVISIBLEViewGONE = false;
        boolean shareBeanThirdTitleEmptyViewVISIBLEViewGONE = false;
        com.dalsalor.yiyuan.bean.share.MangerTwiceBean shareBean = mShareBean;
        boolean shareBeanSecondTitleEmpty = false;
        boolean shareBeanFirstTitleEmpty = false;
        boolean shareBeanThirdTitleEmpty = false;

        // Either bit triggers the work. For example, calling setShareBean after the first bind
        // leaves dirty at 0x1, and 0x1 & 0x3 is not zero, so the bean is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all five strings stay null. TextUtils.isEmpty(null) is true, so
                // all three visibility flags end up false.
                if (shareBean != null) {
                    // read shareBean.secondTitle
                    shareBeanSecondTitle = shareBean.getSecondTitle();
                    // read shareBean.firstTitle
                    shareBeanFirstTitle = shareBean.getFirstTitle();
                    // read shareBean.thirdTitle
                    shareBeanThirdTitle = shareBean.getThirdTitle();
                    // read shareBean.cancelString
                    shareBeanCancelString = shareBean.getCancelString();
                    // read shareBean.confirmString
                    shareBeanConfirmString = shareBean.getConfirmString();
                }


                // read TextUtils.isEmpty(shareBean.secondTitle)
                shareBeanSecondTitleEmpty = android.text.TextUtils.isEmpty(shareBeanSecondTitle);
                // read TextUtils.isEmpty(shareBean.firstTitle)
                shareBeanFirstTitleEmpty = android.text.TextUtils.isEmpty(shareBeanFirstTitle);
                // read TextUtils.isEmpty(shareBean.thirdTitle)
                shareBeanThirdTitleEmpty = android.text.TextUtils.isEmpty(shareBeanThirdTitle);

                // each title is shown only when it is not empty
                shareBeanSecondTitleEmptyViewVISIBLEViewGONE = !shareBeanSecondTitleEmpty;
                shareBeanFirstTitleEmptyViewVISIBLEViewGONE = !shareBeanFirstTitleEmpty;
                shareBeanThirdTitleEmptyViewVISIBLEViewGONE = !shareBeanThirdTitleEmpty;
        }
        // The same mask gates the view writes, so texts and visibility are always written together
        // from the values computed above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, shareBeanFirstTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.firstTextView, shareBeanFirstTitleEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.thirdTextView, shareBeanThirdTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.thirdTextView, shareBeanThirdTitleEmptyViewVISIBLEViewGONE);
            // The cancel and confirm strings go to firstText and secondText. The second title goes
            // to thirdText, which is the only one of these three with its visibility tied to
            // emptiness.
            TextViewBindingAdapter.setText(this.firstText, shareBeanCancelString);
            TextViewBindingAdapter.setText(this.secondText, shareBeanConfirmString);
            TextViewBindingAdapter.setText(this.thirdText, shareBeanSecondTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.thirdText, shareBeanSecondTitleEmptyViewVISIBLEViewGONE);
        }
    }
}
