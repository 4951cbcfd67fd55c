/*
 * Binds one voucher list item: it looks up the item's views, records which bound inputs changed as
 * bits in a mask, and on executeBindings copies the voucher's strings, visibility flags and the
 * title's end drawable into those views. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock, then updates only
 * the view groups whose bits are set. Three IndexedClickListener instances send taps back to
 * _internalCallbackOnClick, which reads the current listener and voucher at tap time and passes a
 * voucher id on only when both are present.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;
import app.status.StatusCallback;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemVoucherV2BindingImpl extends ItemVoucherV2Binding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.right, 12);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.left_layout, 13);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.face_overlay, 14);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.round_icon, 15);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.stamp_view, 16);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.status_view, 17);
    }

    /**
     * Bit 0x1 is drawableEnd, 0x2 voucher, 0x4 listener and 0x8 a full invalidate; every read and
     * write of this mask happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public ItemVoucherV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the length of the bindings array, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @NonNull
    public final TextView mTvVoucherName;
    @NonNull
    public final TextView mTvVoucherTag;
    @NonNull
    public final TextView mTvArriveMoney;
    @NonNull
    public final TextView mTvVoucherLimit;
    @NonNull
    public final TextView mTvVoucherAmount;
    @Nullable
    public final View.OnClickListener mOnClickListener2;
    @Nullable
    public final View.OnClickListener mOnClickListener3;
    @Nullable
    public final View.OnClickListener mOnClickListener1;

    public ItemVoucherV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (Guideline) bindings[10]
                , (ImageView) bindings[12], (TextView) bindings[9]
                , (TextView) bindings[3], (TextView) bindings[8]
                , (TextView) bindings[6], (TextView) bindings[11], (android.view.View) bindings[13], (android.view.View) bindings[14], (android.widget.ImageView) bindings[15], (android.view.View) bindings[16], (android.view.View) bindings[17]);
        // Clearing each tag removes the marker data binding used to find the view, so the tag is
        // free for other uses.
        this.mTvReceive.setTag(null);
        this.mTvVoucherName = (TextView) bindings[1];
        this.mTvVoucherName.setTag(null);
        this.mTvVoucherTag = (TextView) bindings[2];
        this.mTvVoucherTag.setTag(null);
        this.mTvArriveMoney = (TextView) bindings[4];
        this.mTvArriveMoney.setTag(null);
        this.mTvVoucherLimit = (TextView) bindings[5];
        this.mTvVoucherLimit.setTag(null);
        this.mTvVoucherAmount = (TextView) bindings[7];
        this.mTvVoucherAmount.setTag(null);
        this.mTvOutTime.setTag(null);
        this.mTvDescMinusMoney.setTag(null);
        this.mTvUse.setTag(null);
        this.mTvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener2 = new IndexedClickListener(this, 2);
        mOnClickListener3 = new IndexedClickListener(this, 3);
        mOnClickListener1 = new IndexedClickListener(this, 1);
        // Called last, so the first executeBindings sees bit 0x8 and both attaches the click
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already selects every block in
            // executeBindings, which tests the masks 0xa, 0x8 and 0x9.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over means a setter or invalidateAll has run since the last
            // executeBindings; this layout has no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        if (63 == variableId) {
            setDrawableEnd((Drawable) variable);
        } else if (219 == variableId) {
            setVoucher((VoucherBase) variable);
        } else if (118 == variableId) {
            setListener((StatusCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDrawableEnd(@Nullable Drawable DrawableEnd) {
        this.mDrawableEnd = DrawableEnd;
        synchronized (this) {
            // Bit 0x1 only causes the title's end drawable to be rebound, through the 0x9 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setVoucher(@Nullable VoucherBase Voucher) {
        this.mVoucher = Voucher;
        synchronized (this) {
            // Bit 0x2 refreshes every text and visibility taken from the voucher, through the 0xa
            // tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable StatusCallback Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No block in executeBindings tests bit 0x4, because the listener is read only when a
            // click arrives, so no view needs redrawing when it changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; the super call passes a local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs while views are being
            // updated sets fresh bits and schedules another pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voucherVoucherTagVisible = 0;
        String voucherVoucherArriveMoney = null;
        int voucherVoucherLimitVisible = 0;
        int voucherVoucherAmountVisible = 0;
        String voucherVoucherOutTime = null;
        SpannableString voucherVoucherDescMinusMoney = null;
        String voucherVoucherName = null;
        String voucherVoucherReleaseSurplusNums = null;
        int voucherVoucherOverlay = 0;
        int voucherVoucherCurrentStatus = 0;
        int voucherVoucherFaceVoucher = 0;
        boolean voucherVoucherOverlayInt0 = false;
        boolean voucherVoucherCurrentStatusInt2 = false;
        boolean voucherVoucherFaceVoucherInt1 = false;
        Drawable drawableEnd = mDrawableEnd;
        VoucherBase voucher = mVoucher;
        boolean arriveSurplusnum = false;

        // Runs when the voucher changed or on a full invalidate; with a null voucher the strings
        // stay null and the ints stay 0, so the texts clear, the limit shows, and the amount and
        // tag are hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            if (voucher != null) {
                // read voucher.arriveMoneyString
                voucherVoucherArriveMoney = voucher.getArriveMoneyString();
                // read voucher.overlay
                voucherVoucherOverlay = voucher.getOverlay();
                // read voucher.OutTime
                voucherVoucherOutTime = voucher.OutTime();
                // read voucher.currentStatus
                voucherVoucherCurrentStatus = voucher.getCurrentStatus();
                // read voucher.descMinusMoney()
                voucherVoucherDescMinusMoney = voucher.descMinusMoney();
                // read voucher.name
                voucherVoucherName = voucher.getName();
                // read voucher.getReleaseSurplusNums()
                voucherVoucherReleaseSurplusNums = voucher.getReleaseSurplusNums();
                // read voucher.faceVoucher
                voucherVoucherFaceVoucher = voucher.getFaceVoucher();
            }

            voucherVoucherOverlayInt0 = (voucherVoucherOverlay) == (0);
            voucherVoucherCurrentStatusInt2 = (2) == (voucherVoucherCurrentStatus);
            arriveSurplusnum = StringUtils2.isNotEmpty(voucherVoucherReleaseSurplusNums);
            voucherVoucherFaceVoucherInt1 = (1) == (voucherVoucherFaceVoucher);
            if ((dirtyFlags & 0xaL) != 0) {
                if (voucherVoucherOverlayInt0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (voucherVoucherCurrentStatusInt2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (voucherVoucherFaceVoucherInt1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // For example, overlay 0 gives VISIBLE for the limit and overlay 3 gives GONE;
            // currentStatus 2 shows the amount view, and faceVoucher 1 shows the tag.
            voucherVoucherLimitVisible = voucherVoucherOverlayInt0 ? View.VISIBLE : View.GONE;
            voucherVoucherAmountVisible = voucherVoucherCurrentStatusInt2 ? View.VISIBLE : View.GONE;
            voucherVoucherTagVisible = voucherVoucherFaceVoucherInt1 ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full invalidate, because the three listener objects are
        // final and never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mTvReceive.setOnClickListener(mOnClickListener1);
            this.mTvVoucherAmount.setOnClickListener(mOnClickListener2);
            this.mTvUse.setOnClickListener(mOnClickListener3);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The release-surplus string goes into mTvVoucherName, and the next line passes the
            // StringUtils2.isNotEmpty result for that same string to setSurplusState.
            TextViewBindingAdapter.setText(this.mTvVoucherName, voucherVoucherReleaseSurplusNums);
            ViewBindingAdapter2.setSurplusState(this.mTvVoucherName, arriveSurplusnum);
            this.mTvVoucherTag.setVisibility(voucherVoucherTagVisible);
            // Each visibility change is also reported to VdsAgent with the same view and value.
            VdsAgent.onSetViewVisibility(this.mTvVoucherTag, voucherVoucherTagVisible);
            TextViewBindingAdapter.setText(this.mTvArriveMoney, voucherVoucherArriveMoney);
            this.mTvVoucherLimit.setVisibility(voucherVoucherLimitVisible);
            VdsAgent.onSetViewVisibility(this.mTvVoucherLimit, voucherVoucherLimitVisible);
            this.mTvVoucherAmount.setVisibility(voucherVoucherAmountVisible);
            VdsAgent.onSetViewVisibility(this.mTvVoucherAmount, voucherVoucherAmountVisible);
            TextViewBindingAdapter.setText(this.mTvOutTime, voucherVoucherOutTime);
            TextViewBindingAdapter.setText(this.mTvDescMinusMoney, voucherVoucherDescMinusMoney);
            TextViewBindingAdapter.setText(this.mTvTitle, voucherVoucherName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs when the drawable changed or on a full invalidate, and is independent of the
            // voucher.
            TextViewBindingAdapter.setDrawableEnd(this.mTvTitle, drawableEnd);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        switch (sourceId) {
            // mTvReceive tap: calls onStepEnd with voucher.getId().
            case 1: {
                // localize variables for thread safety
                // voucherListener
                StatusCallback voucherListener = mListener;
                // voucherListener != null
                boolean voucherListenerJavaLangObjectNull = false;
                voucherListenerJavaLangObjectNull = (voucherListener) != (null);
                // voucher
                VoucherBase voucher = mVoucher;
                // voucher != null
                boolean voucherJavaLangObjectNull = false;

                voucherJavaLangObjectNull = (voucher) != (null);
                // When either the listener or the voucher is null, the tap does nothing.
                if ((voucherListenerJavaLangObjectNull) && (voucherJavaLangObjectNull)) {
                    voucherListener.onStepEnd(voucher.getId());
                }
                break;
            }
            // mTvVoucherAmount tap: calls get with voucher.getId().
            case 2: {
                // localize variables for thread safety
                // voucherListener
                StatusCallback voucherListener = mListener;
                // voucherListener != null
                boolean voucherListenerJavaLangObjectNull = false;
                voucherListenerJavaLangObjectNull = (voucherListener) != (null);
                // voucher
                VoucherBase voucher = mVoucher;
                // voucher != null
                boolean voucherJavaLangObjectNull = false;

                voucherJavaLangObjectNull = (voucher) != (null);
                if ((voucherListenerJavaLangObjectNull) && (voucherJavaLangObjectNull)) {
                    voucherListener.get(voucher.getId());
                }
                break;
            }
            // mTvUse tap: unlike the other two cases, this passes voucher.getVoucherId() to
            // onStepFailed.
            case 3: {
                // localize variables for thread safety
                // voucherListener
                StatusCallback voucherListener = mListener;
                // voucherListener != null
                boolean voucherListenerJavaLangObjectNull = false;
                voucherListenerJavaLangObjectNull = (voucherListener) != (null);
                // voucher
                VoucherBase voucher = mVoucher;
                // voucher != null
                boolean voucherJavaLangObjectNull = false;

                voucherJavaLangObjectNull = (voucher) != (null);
                if ((voucherListenerJavaLangObjectNull) && (voucherJavaLangObjectNull)) {
                    voucherListener.onStepFailed(voucher.getVoucherId());
                }
                break;
            }
        }
    }
}
