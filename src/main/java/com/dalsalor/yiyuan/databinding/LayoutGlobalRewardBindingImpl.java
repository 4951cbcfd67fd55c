/*
 * Binds a RedEnvelopeMsgBean to the views of a FrameLayout: the author name goes into nameText,
 * the title into timeText, and the forecast flag into the visibility of the third tagged view.
 * setRewardData stores the bean, marks bit 0x1 dirty, notifies listeners and requests a rebind.
 * executeBindings later takes a snapshot of the flags and clears them, then pushes the bean's
 * values into the views. Every read or write of mDirtyFlags happens while holding the lock on
 * this, so setters and the binding pass can run on different threads.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean;
import com.google.android.material.imageview.ShapeableImageView;

public class LayoutGlobalRewardBindingImpl extends LayoutGlobalRewardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings uses these ids to find views that carry no binding tag: the view with the first
     * id goes to slot 4 and the view with the second id goes to slot 5 of the six-slot bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362986, 4);
        sViewsWithIds.put(2131362067, 5);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    // bit 0 (0x1L): reward data changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = -1L;

    public LayoutGlobalRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-element array. The root sits at slot 0,
        // mboundView3 at slot 3, and the two id-mapped views at slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutGlobalRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ShapeableImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing each mapped view's tag after lookup leaves the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The field starts as -1, which sets every bit. This call replaces that with only the
        // full-rebind bit 0x2, so the first executeBindings still fills the views when no bean has
        // been set.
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
            // Any non-zero bit counts as pending, whether it is 0x1, 0x2 or both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted here. For any other id the method returns false, which
        // tells the caller the variable does not belong to this layout.
        if (23 == variableId) {
            setRewardData((RedEnvelopeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardData(@Nullable RedEnvelopeMsgBean RewardData) {
        this.mReward = RewardData;
        // The 0x1 bit is ORed in rather than assigned, so a pending full rebind is kept. For
        // example, setting a bean right after construction leaves the flags at 0x3.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // therefore sets a fresh bit, and that bit triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rewardDataShowForecast = false;
        String rewardDataTitle = null;
        RedEnvelopeMsgBean rewardData = mReward;
        String rewardDataAuthor_name = null;

        // Both bits fall under the 0x3 mask, so either kind of change re-reads all three values.
        // If the bean is null, both texts are set to null and setVisible receives false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rewardData != null) {
                    rewardDataTitle = rewardData.getTitle();
                    rewardDataAuthor_name = rewardData.getAuthor_name();
                    rewardDataShowForecast = rewardData.getShowForecast();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView3, rewardDataShowForecast);
            TextViewBindingAdapter.setText(this.nameText, rewardDataAuthor_name);
            TextViewBindingAdapter.setText(this.timeText, rewardDataTitle);
        }
    }
}
