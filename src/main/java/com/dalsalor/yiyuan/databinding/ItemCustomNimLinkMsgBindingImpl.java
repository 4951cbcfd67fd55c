/*
 * Binds a link message item. The content text fills contentView and, when it is empty, hides both
 * contentView and linkView. The link text fills linkView, and mOwnMessage shows cardView only when
 * it is TRUE. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock and updates only the affected views.
 * Bit 0x8 from invalidateAll is part of every mask, so the first pass refreshes all views.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yaoyue.release.boxlibrary.R;

public class ItemCustomNimLinkMsgBindingImpl extends ItemCustomNimLinkMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_img is found by id, at slot 4; the other slots of the five-element array come
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_img, 4);
    }
    /**
     * Bits: 0x1 content, 0x2 link text, 0x4 own-message flag, 0x8 full rebind. The value is -1
     * until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CardView cardView;

    public ItemCustomNimLinkMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCustomNimLinkMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imageView (slot 4), contentView (1) and linkView (2) go to the base class; rootLayout
        // (0) and cardView (3) are kept here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[3];
        this.cardView.setTag(null);
        this.contentView.setTag(null);
        this.linkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 27, 102 and 65 match the notifyPropertyChanged ids of setContent, setLinkText and
        // setOwnMessage. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (27 == variableId) {
            setContent((CharSequence) variable);
        }
        else if (102 == variableId) {
            setLinkText((CharSequence) variable);
        }
        else if (65 == variableId) {
            setOwnMessage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setContent(@Nullable CharSequence Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLinkText(@Nullable CharSequence LinkText) {
        this.mLinkText = LinkText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setOwnMessage(@Nullable Boolean OwnMessage) {
        this.mOwnMessage = OwnMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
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
            // The bits are copied and cleared under the lock before the fields are read, so a
            // setter that runs during this pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence mContent = this.mContent;
        boolean contentIsEmpty = false;
        int contentViewVisibility = 0;
        java.lang.CharSequence mLinkText = this.mLinkText;
        java.lang.Boolean mOwnMessage = this.mOwnMessage;
        boolean ownMessageIsNull = false;
        boolean ownMessageValue = false;
        int cardViewVisibility = 0;

        // Mask 0x9 means the content changed or a full rebind is due. Empty or null content gives
        // View.GONE; anything else gives View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read TextUtils.isEmpty(mContent)
            contentIsEmpty = TextUtils.isEmpty(mContent);
            if ((dirtyFlags & 0x9L) != 0) {
                if(contentIsEmpty){
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(mContent) ? View.GONE : View.VISIBLE
            contentViewVisibility = contentIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Own-message flag: TRUE shows cardView, and FALSE or null hides it. The null test comes
        // first, so a null Boolean is never unboxed.
        if ((dirtyFlags & 0xcL) != 0) {
            // read mOwnMessage == null
            ownMessageIsNull = mOwnMessage == null;
            dirtyFlags |= ownMessageIsNull ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // a null flag counts as false
            ownMessageValue = ownMessageIsNull ? false : mOwnMessage;
            dirtyFlags |= ownMessageValue ? 0x80L : 0x40L;
            // read mOwnMessage ? View.VISIBLE : View.GONE
            cardViewVisibility = ownMessageValue ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardView.setVisibility(cardViewVisibility);
            // Each visibility change is also reported to VdsAgent right after setVisibility.
            VdsAgent.onSetViewVisibility(this.cardView, cardViewVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, mContent);
            this.contentView.setVisibility(contentViewVisibility);
            VdsAgent.onSetViewVisibility(this.contentView, contentViewVisibility);
            // linkView follows the content's visibility, not its own text. For example, with
            // content "" the link is hidden even if mLinkText is "more".
            this.linkView.setVisibility(contentViewVisibility);
            VdsAgent.onSetViewVisibility(this.linkView, contentViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The link text is written only when bit 0x2 or 0x8 is set, so a change to the content
            // alone leaves it as it was.
            TextViewBindingAdapter.setText(this.linkView, mLinkText);
        }
    }
}
