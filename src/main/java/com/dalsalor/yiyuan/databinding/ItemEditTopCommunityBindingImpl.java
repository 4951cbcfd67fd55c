/*
 * Shows a TopCommunityBean in the top community item. Storing a bean through setCommunity, or
 * through setVariable with id 23, raises flag 0x1 and requests a rebind. invalidateAll raises 0x2.
 * executeBindings reads and clears the flags under the lock, then binds the logo, playing state
 * and name when either flag is set. The icon image and card are only looked up by id and are never
 * touched by the bindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.community.TopCommunityBean;

public class ItemEditTopCommunityBindingImpl extends ItemEditTopCommunityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362180, 4);
        // The icon image is looked up by id, like the card, and lands in slot 5; together with the
        // root at slot 0 this gives the six slots asked of mapBindings.
        sViewsWithIds.put(2131363093, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView playingImage;

    public ItemEditTopCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemEditTopCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 feeds iconImage and slot 1 feeds logoImage; only the logo is later filled from
        // the bean.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.logoImage.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.playingImage = (android.widget.ImageView) bindings[2];
        this.playingImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all flag; the 0x3 mask in executeBindings treats it like a
                // bean change.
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
        // Returns false for any id other than 23, so the caller knows the value was not taken.
        boolean variableSet = true;
        // 23 is the id of the community variable
        if (23 == variableId) {
            setCommunity((TopCommunityBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommunity(@Nullable TopCommunityBean Community) {
        this.mCommunity = Community;
        synchronized(this) {
            // OR keeps a pending 0x2, so an invalidateAll followed by setCommunity still leads to
            // a single pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 23 changed before the rebind is queued.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock lets a concurrent setter set new
            // flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean communityInPlaying = false;
        java.lang.String communityCommunityName = null;
        int communityInPlaying1 = 0;
        java.lang.String communityCommunityLogo = null;
        com.dalsalor.yiyuan.bean.community.TopCommunityBean community = mCommunity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves name and logo null and inPlaying 0, so the views are cleared
                // rather than skipped.
                if (community != null) {
                    // read community.communityName
                    communityCommunityName = community.getCommunityName();
                    // read community.inPlaying
                    communityInPlaying1 = community.getInPlaying();
                    // read community.communityLogo
                    communityCommunityLogo = community.getCommunityLogo();
                }


                // read community.inPlaying == 1
                communityInPlaying = (communityInPlaying1) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo URL string goes to the image adapter with a null placeholder argument.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.logoImage, communityCommunityLogo, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setPlayingVisible(this.playingImage, communityInPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, communityCommunityName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): community
        flag 1 (0x2L): null
    flag mapping end*/
}
