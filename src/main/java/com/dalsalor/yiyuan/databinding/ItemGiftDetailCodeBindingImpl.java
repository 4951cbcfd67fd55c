/*
 * Binds a gift-code list row from a GiftCodesBean. setGiftCode stores the bean, sets a dirty bit
 * and requests a rebind. executeBindings later copies the bean's code, description, stall tip and
 * status into the row's text views. The dirty bits in mDirtyFlags are guarded by the object's
 * lock, and executeBindings takes and clears them in one step. It refreshes views only when the
 * gift-code bit or the invalidate-all bit is set, and a status of 1 decides what tvStatus shows
 * and which code view gets a true flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.welfare.GiftCodesBean;
import com.lqsy.liuqi00.R;

public class ItemGiftDetailCodeBindingImpl extends ItemGiftDetailCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with ID tv_center lands in slot 5 of the six-slot bindings array, and the
        // constructor passes that slot first to the superclass.
        sViewsWithIds.put(R.id.tv_center, 5);
    }

    public ItemGiftDetailCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGiftDetailCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // These tags existed only so that mapBindings could find the views; clearing them leaves
        // the views untagged once they are held in fields.
        this.tvIndex.setTag(null);
        this.tvCode.setTag(null);
        this.tvTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCopy.setTag(null);
        // Ties this binding to the root view so that the data-binding library can find it again
        // from that view.
        this.setRootTag(root);
        // The field initializer has just set every dirty bit; this call narrows them to 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; together with the gift-code bit 0x2 it forms
                // the 0x6 mask that executeBindings tests.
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
        // Unknown IDs return false so the caller can tell that the variable is not part of this
        // layout; the boolean cast throws if the value is null or not a Boolean.
        if (149 == variableId) {
            setFlag((boolean) variable);
        }
        else if (217 == variableId) {
            setGiftCode((GiftCodesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores mSelected: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads this field.
     */
    public void setFlag(boolean Flag) {
        this.mSelected = Flag;
    }

    @Override
    public void setGiftCode(@Nullable GiftCodesBean giftCode) {
        this.mGiftCode = giftCode;
        synchronized(this) {
            // OR keeps bits that are already pending, so a pending 0x4 from the constructor
            // becomes 0x4 | 0x2 = 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are tracked
        // and there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during a bind sets
            // fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftCodesBean giftCode = mGiftCode;
        String giftCodeGiftDescription = null;
        String giftCodeStallTip = null;
        String giftCodeGiftCode = null;
        boolean codeStatus = false;
        int giftCodeStatus = 0;
        boolean flag = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves every string null and the status 0, so flag ends up false and
                // each text view is cleared.
                if (giftCode != null) {
                    // read giftCode.giftDescription
                    giftCodeGiftDescription = giftCode.getGiftDescription();
                    // read giftCode.giftCode
                    giftCodeGiftCode = giftCode.getGiftCode();
                    // read giftCode.stallTip
                    giftCodeStallTip = giftCode.getStallTip();
                    // read giftCode.status
                    giftCodeStatus = giftCode.getStatus();
                }

                // read giftCode.status == 1
                flag = (giftCodeStatus == 1);
                // read !(giftCode.status == 1)
                codeStatus = !(flag);
            // These bits only record which branch was taken, in the local copy; nothing after this
            // point reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter2.setViewFlag(this.tvCode, codeStatus);
            // With status 1, flag is true, so tvStatus is shown with string_no_welfare. Any other
            // status shows the raw code in tvCode.
            TextViewBindingAdapter.setText(this.tvCode, giftCodeGiftCode);
            TextViewBindingAdapter.setText(this.tvTime, giftCodeGiftDescription);
            ViewBindingAdapter2.setViewFlag(this.tvStatus, flag);
            // Example: status 1 gives flag true and codeStatus false, so tvStatus reads
            // string_no_welfare; status 2 gives flag false, and tvStatus shows the same code text
            // as tvCode.
            TextViewBindingAdapter.setText(this.tvStatus, flag ? this.tvStatus.getResources().getString(R.string.string_no_welfare) : giftCodeGiftCode);
            TextViewBindingAdapter.setText(this.tvCopy, giftCodeStallTip);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
