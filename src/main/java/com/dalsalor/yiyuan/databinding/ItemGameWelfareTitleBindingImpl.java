/*
 * Shows a GameWelfareCommunityBean's activity icon in an image view and its activity name in a
 * text view. setCommunity or setVariable stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the dirty flags under the object lock, then pushes both
 * values into the views. invalidateAll marks everything dirty, so the first pass runs even before
 * a bean is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemGameWelfareTitleBindingImpl extends ItemGameWelfareTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This id maps to slot 3 of the bindings array, which the constructor passes to the parent
        // as the second ImageView; no expression binds to it.
        sViewsWithIds.put(R.id.game_welfare_activity_icon, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView activityNameView;

    public long mDirtyFlags = -1;

    public ItemGameWelfareTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array indexed by binding slot; slots 0 to 2 are bound views
        // and slot 3 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemGameWelfareTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (ImageView) bindings[3]);
        // Clears the tag that mapBindings used to locate each bound view.
        this.firstImage.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activityNameView = (TextView) bindings[2];
        this.activityNameView.setTag(null);

        setRootTag(root);

        // Schedules a first bind so the views reflect the current, possibly null, community.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, but nothing is lost because 0x2 alone passes the
            // 0x3 check in executeBindings.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 217 is the only variable id accepted here; any other id returns false and leaves this
        // binding unchanged.
        if (217 == variableId) {
            setCommunity((GameWelfareCommunityBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommunity(@Nullable GameWelfareCommunityBean community) {
        this.mCommunity = community;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll while adding the community bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter call during the view updates sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameWelfareCommunityBean community = this.mCommunity;

        String communityIcon = null;
        String communityName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null community both values stay null and are still written to the views
            // below.
            if (community != null) {
                // community.activityIcon
                communityIcon = community.getActivityIcon();
                // community.activityName
                communityName = community.getActivityName();
            }
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so both views
        // are written.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.bindImagePlaceholder(this.firstImage, communityIcon, null);
            TextViewBindingAdapter.setText(this.activityNameView, communityName);
        }
    }
}
