/*
 * Binds one VIP price row: the condition and level strings of a VipListBean go into the
 * description and price TextViews, and a selected flag picks the text size of both. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and applies only the groups whose bits are set. Bit 0x1 marks the
 * selection and 0x2 the bean. invalidateAll sets 0x4, which both the 0x5 size mask and the 0x6
 * text mask match, so the first pass after construction applies text and sizes together.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;

public class ItemVipPriceBindingImpl extends ItemVipPriceBinding {

    /**
     * Both lookup tables are null because this layout has no included layouts and no id-only
     * views, so mapBindings finds the three bound views by their binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemVipPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root layout, 1 the price text and 2 the description
        // text, as the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemVipPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are passed because no observable objects are tracked, which is
        // why onFieldChange can always return false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // Clearing the tags that mapBindings used for lookup stops them from staying on the views
        // after binding.
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x4, which satisfies
                // both masks in executeBindings and so forces a full pass.
                mDirtyFlags = 0x4L;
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
        // Only these two ids are accepted, and they are the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was
        // stored.
        if (94 == variableId) {
            setVipSelected((boolean) variable);
        }
        else if (23 == variableId) {
            setVipListBean((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.VipListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipSelected(boolean VipSelected) {
        this.mVipSelected = VipSelected;
        synchronized(this) {
            // OR keeps a bean change that is already queued, so both groups still rebind if both
            // setters run before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setVipListBean(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.VipListBean VipListBean) {
        this.mVipListBean = VipListBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vipSelected = mVipSelected;
        float vipSelectedTextView1TextSize = 0.0f;
        float vipSelectedTextView2TextSize = 0.0f;
        com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.VipListBean vipListBean = mVipListBean;
        java.lang.String vipListBeanLevel = null;
        java.lang.String vipListBeanCondition = null;

        // 0x5 matches a selection change (0x1) or a full invalidate (0x4). For example,
        // setVipSelected(true) alone leaves 0x1, so the sizes update here while the 0x6 text
        // blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(vipSelected) {
                        // These branch bits are recorded only in the local copy, following the
                        // flag mapping at the end of the class.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Both views always get the same size: the dimension with the numeric id when
                // selected, R.dimen.sp_14 otherwise. getDimension returns the value already
                // converted to pixels.
                vipSelectedTextView1TextSize = vipSelected ? descText.getResources().getDimension(2131165788) : descText.getResources().getDimension(R.dimen.sp_14);
                vipSelectedTextView2TextSize = vipSelected ? priceText.getResources().getDimension(2131165788) : priceText.getResources().getDimension(R.dimen.sp_14);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When the bean is null, level and condition stay null and are passed as null to
                // both setText calls below.
                if (vipListBean != null) {
                    // read vipListBean.level
                    vipListBeanLevel = vipListBean.getLevel();
                    // read vipListBean.condition
                    vipListBeanCondition = vipListBean.getCondition();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The description view shows the bean's condition and the price view shows its level.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, vipListBeanCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, vipListBeanLevel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setTextSize applies the size in pixels, which matches the
            // pixel values read through getDimension above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.descText, vipSelectedTextView1TextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.priceText, vipSelectedTextView2TextSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipSelected
        flag 1 (0x2L): vipListBean
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): vipSelected is false
        flag 4 (0x10L), flag 6 (0x40L): vipSelected is true
    flag mapping end*/
}
