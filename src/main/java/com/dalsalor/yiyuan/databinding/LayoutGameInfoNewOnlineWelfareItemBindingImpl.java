/*
 * Shows a WelfareContent's description and title in two TextViews inside a ConstraintLayout root.
 * setContent, or setVariable with id 24, stores the bean, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, then reads desc and title and writes them to descText and titleText. The second
 * constructor casts a three-slot array: slot 0 is container, slot 1 titleText and slot 2 descText.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutGameInfoNewOnlineWelfareItemBindingImpl extends LayoutGameInfoNewOnlineWelfareItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutGameInfoNewOnlineWelfareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup maps are null, so all three slots are found through the binding tags the
        // layout puts on its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoNewOnlineWelfareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other uses.
        this.descText.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first executeBindings write both views even if setContent
        // is never called; with mContent still null, both get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x2, which
                // still passes the 0x3 mask in executeBindings.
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
        // 24 is the id that setContent reports to listeners. Any other id leaves the state
        // untouched and returns false, so a caller can tell this binding has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setContent((com.dalsalor.yiyuan.bean.details.WelfareContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.dalsalor.yiyuan.bean.details.WelfareContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change here, but the views are only written later, when the
        // scheduled rebind runs executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside one lock means a setter running at the same time sets its
        // bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalsalor.yiyuan.bean.details.WelfareContent content = mContent;
        java.lang.String contentTitle = null;
        java.lang.String contentDesc = null;

        // Mask 0x3 covers a content change and a full refresh. For example, setContent alone
        // leaves 0x1, and 0x1 & 0x3 = 1, so both texts are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null content both strings stay null, so the next block clears both
                // TextViews.
                if (content != null) {
                    // read content.desc
                    contentDesc = content.getDesc();
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, contentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
