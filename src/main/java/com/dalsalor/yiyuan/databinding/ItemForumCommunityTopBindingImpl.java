/*
 * Pushes a TopCommunityBean into the tile views. Setting the bean marks a dirty bit, sends a
 * property-change notice and schedules a rebind. executeBindings later snapshots and clears the
 * dirty bits under a lock, reads the bean's selected flag, playing state and logo URL, and applies
 * them to the logo, badge and selection views. mDirtyFlags is the shared state: 0x1 marks a new
 * bean, 0x2 marks a full invalidate, and either one causes the same full refresh.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.community.TopCommunityBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemForumCommunityTopBindingImpl extends ItemForumCommunityTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card is the only view found by id rather than by a binding tag, so it gets slot 4,
        // after the four expression-bound views in slots 0 to 3.
        sViewsWithIds.put(2131362164, 4);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ItemForumCommunityTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: container 0, selection view 1, logo 2, badge 3, card 4.
        // The constructor below casts each slot to match that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemForumCommunityTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            );
        // Removes the tags that mapBindings used to locate these views, leaving their tag slots
        // empty for other use.
        this.container.setTag(null);
        this.logoImage.setTag(null);
        this.badgeImage.setTag(null);
        this.selectionView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so a tile that never receives a bean still shows the unselected
        // badge and cleared states.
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
        // 23 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows nothing was applied.
        if (23 == variableId) {
            setTopCommunity((TopCommunityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopCommunity(@Nullable TopCommunityBean TopCommunity) {
        this.mTopCommunity = TopCommunity;
        synchronized(this) {
            // The lock is needed because setters and executeBindings both read and write
            // mDirtyFlags.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during this pass marks
            // them again and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        boolean topCommunityHasSelected = false;
        Drawable drawableS = null;
        TopCommunityBean topCommunity = mTopCommunity;
        String topCommunityCommunityLogo = null;
        boolean drawableSCommandValueBoolean = false;
        int topCommunityInPlaying = 0;
        boolean drawableHasSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults remain: not selected, inPlaying 0 and logo null.
                if (topCommunity != null) {
                    // read topCommunity.hasSelected
                    topCommunityHasSelected = topCommunity.getHasSelected();
                    // read topCommunity.inPlaying
                    topCommunityInPlaying = topCommunity.getInPlaying();
                    // read topCommunity.communityLogo
                    topCommunityCommunityLogo = topCommunity.getCommunityLogo();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(topCommunityHasSelected) {
                            dirtyFlags |= 0x8L;
                            drawableHasSelected = true;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            drawableHasSelected = false;
                    }
                }

                // selected or unselected drawable
                drawableS = AppCompatResources.getDrawable(this.badgeImage.getContext(), drawableHasSelected ? 2131231820 : 2131231821);

                // read topCommunity.inPlaying == 1
                drawableSCommandValueBoolean = (topCommunityInPlaying) == (1);
        }
        // Worked case: hasSelected true with inPlaying 2 gives the selected badge drawable, a
        // badge selected state of false and a selected selection view. A null bean gives the
        // unselected drawable and false for both states.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder argument is null here, so how a null or failed logo URL looks is
            // left to the adapter.
            ImageBindingAdapter.bindImagePlaceholder(this.logoImage, topCommunityCommunityLogo, null);
            ImageViewBindingAdapter.setImageDrawable(this.badgeImage, drawableS);
            ViewBindingAdapter2.setSelectedState(this.badgeImage, drawableSCommandValueBoolean);
            ViewBindingAdapter2.setSelectedState(this.selectionView, topCommunityHasSelected);
        }
    }
}
