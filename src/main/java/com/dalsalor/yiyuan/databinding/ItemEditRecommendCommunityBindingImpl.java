/*
 * Fills the recommended community item from a TopCommunityBean. setVariable or setCommunity stores
 * the bean, raises dirty flag 0x1 and asks for a rebind. executeBindings later takes the flags
 * under the lock, clears them, and pushes the bean's logo, playing state and name into three
 * views. invalidateAll uses flag 0x2, and both flags are tested together through the mask 0x3, so
 * either one refreshes all three views. A null bean still reaches the adapters, as null strings
 * and a false playing state.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.community.TopCommunityBean;

public class ItemEditRecommendCommunityBindingImpl extends ItemEditRecommendCommunityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is found by id; the logo, playing image and name text slots are
        // filled by mapBindings from the layout, and the constructor then clears their tags.
        sViewsWithIds.put(2131362180, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView playingImage;

    public ItemEditRecommendCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the bound views, and 4 is the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemEditRecommendCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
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
                // Sets only 0x2, which the 0x3 mask in executeBindings still catches, so a full
                // refresh happens even if no bean was ever set.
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
        // Id 23 is the only variable this layout has. Any other id leaves the binding untouched
        // and returns false, so the caller knows the value was not used.
        boolean variableSet = true;
        // 23 is the id of the community variable
        if (23 == variableId) {
            // A non-null object that is not a TopCommunityBean makes this cast throw
            // ClassCastException.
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
            // OR keeps a flag that is already pending, such as 0x2, so several changes before the
            // next pass merge into one rebind.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing together under the lock means a setCommunity that arrives
            // mid-pass sets new flags and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean communityInPlaying = false;
        java.lang.String communityCommunityName = null;
        int communityInPlaying1 = 0;
        java.lang.String communityCommunityLogo = null;
        com.dalsalor.yiyuan.bean.community.TopCommunityBean community = mCommunity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: null name and logo, and inPlaying 0.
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
        // Same mask as the read step, so the views are set exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The last argument is null, so no placeholder is passed to the image adapter.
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
