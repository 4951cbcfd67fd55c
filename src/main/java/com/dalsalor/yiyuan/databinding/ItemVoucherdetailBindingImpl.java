/*
 * Binds one voucher detail item. The Voucher and Drawable setters store a value, mark a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock and pushes values onto the views. Voucher fields become texts, and its overlay,
 * face-voucher and current-status numbers become visibilities and a selected state, while the
 * drawable goes only to the end of tvFifth. The constructor takes views out of the array that
 * mapBindings fills, clears their tags and calls invalidateAll, so the first pass writes every
 * view. Position is stored but takes no part in binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.voucher.Voucher;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemVoucherdetailBindingImpl extends ItemVoucherdetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364740, 15);
        sViewsWithIds.put(2131362845, 16);
        sViewsWithIds.put(2131365299, 17);
        sViewsWithIds.put(2131363285, 18);
        sViewsWithIds.put(2131363420, 19);
        sViewsWithIds.put(2131365300, 20);
        sViewsWithIds.put(2131365298, 21);
        sViewsWithIds.put(2131365080, 22);
        sViewsWithIds.put(2131362809, 23);
        sViewsWithIds.put(2131362473, 24);
        sViewsWithIds.put(2131362802, 25);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.desc_minus_money_text, 26);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.status_text, 27);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView9;

    public ItemVoucherdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, so slots 0 to 27 are valid. Every index used below
        // must fall in that range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ItemVoucherdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass its views by slot; each cast must match the view type found at that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (DownloadButton) bindings[24]
            , (LightGameView) bindings[25]
            , (RelativeLayout) bindings[23]
            , (Guideline) bindings[16]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[8]
            , (TitleLayout) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view that executeBindings writes has its tag cleared here, so no leftover tag
        // remains on it once bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.outTimeText.setTag(null);
        this.descMinusMoneyText.setTag(null);
        this.statusText.setTag(null);
        this.tvFifth.setTag(null);
        this.faceVoucherText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view, even before any
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending 0x1 or 0x2 bit, which loses
                // nothing because 0x8 alone passes both the 0xa and 0x9 masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use; any set bit, even only the drawable bit,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes no state, and a value of the wrong type fails with
        // ClassCastException at the cast.
        if (63 == variableId) {
            setDrawable((Drawable) variable);
        }
        else if (23 == variableId) {
            setVoucher((Voucher) variable);
        }
        else if (206 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucher(@Nullable Voucher voucher) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads this voucher;
        // null is allowed and blanks every voucher-driven text on the next pass.
        this.mVoucher = voucher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable Drawable drawable) {
        // Only 0x1 is set, so the next pass updates just the end drawable of tvFifth and leaves
        // the voucher views alone unless 0x2 or 0x8 is also pending.
        this.mDrawable = drawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mPageIndex.
     */
    public void setPosition(@Nullable Integer position) {
        this.mPageIndex = position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter running during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable drawable = mDrawable;
        VoucherBase voucherBase = mVoucher;
        String minusMoneyString = null;
        // 0xa is 0x2 plus 0x8, so voucher-driven views are recomputed when the voucher changed or
        // everything was invalidated.
        long voucherDirty = dirtyFlags & 0xaL;
        SpannableString descMinusMoney;
        int currentStatus;
        boolean overlaySelected;
        int faceVoucherOne;
        int noOverlayVisibility;
        String signle;
        String arriveMoneyString;
        String ext;
        int faceVoucherVisibility;
        String outTime;
        String name;
        int statusTwoVisibility;
        if (voucherDirty != 0L) {
            int overlay;
            int faceVoucher;
            if (voucherBase != null) {
                minusMoneyString = voucherBase.getMinusMoneyString();
                descMinusMoney = voucherBase.descMinusMoney();
                overlay = voucherBase.getOverlay();
                arriveMoneyString = voucherBase.getArriveMoneyString();
                faceVoucher = voucherBase.getFaceVoucher();
                outTime = voucherBase.OutTime();
                ext = voucherBase.getExt();
                name = voucherBase.getName();
                currentStatus = voucherBase.getCurrentStatus();
                signle = voucherBase.signle();
            } else {
                signle = null;
                descMinusMoney = null;
                arriveMoneyString = null;
                outTime = null;
                ext = null;
                name = null;
                overlay = 0;
                currentStatus = 0;
                faceVoucher = 0;
            }
            int noOverlay;
            // Example: overlay 0 shows mboundView4 with overlaySelected false; overlay 1 hides it
            // with overlaySelected true; overlay 2 also hides it, yet overlaySelected stays false
            // because only 1 counts as selected.
            if (overlay == 0) {
                noOverlay = 1;
            } else {
                noOverlay = 0;
            }
            overlaySelected = overlay == 1;
            if (1 == faceVoucher) {
                faceVoucherOne = 1;
            } else {
                faceVoucherOne = 0;
            }
            int statusTwo;
            if (2 == currentStatus) {
                statusTwo = 1;
            } else {
                statusTwo = 0;
            }
            if (voucherDirty != 0L) {
                dirtyFlags |= noOverlay != 0 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (faceVoucherOne != 0) {
                    // 0x2000 marks a face voucher in this local copy of the bits; the face-tip
                    // check below reads it to decide whether faceVoucherText may show.
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= statusTwo != 0 ? 512L : 256L;
            }
            if (noOverlay != 0) {
                noOverlayVisibility = View.VISIBLE;
            } else {
                noOverlayVisibility = View.GONE;
            }
            faceVoucherVisibility = faceVoucherOne != 0 ? View.VISIBLE : View.GONE;
            statusTwoVisibility = statusTwo != 0 ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view, because the writes below run only under the same
            // 0xa mask; the 0 visibilities here are therefore never applied.
            minusMoneyString = null;
            descMinusMoney = null;
            arriveMoneyString = null;
            outTime = null;
            ext = null;
            name = null;
            signle = null;
            overlaySelected = false;
            currentStatus = 0;
            noOverlayVisibility = 0;
            faceVoucherOne = 0;
            faceVoucherVisibility = 0;
            statusTwoVisibility = 0;
        }
        // shown only for a face voucher whose status is not 2
        int showFaceTip;
        if ((dirtyFlags & 0x2000L) != 0L && 2 != currentStatus) {
            showFaceTip = 1;
        } else {
            showFaceTip = 0;
        }
        long voucherDirtyAgain = dirtyFlags & 0xaL;
        int faceTipVisibility;
        // Example: faceVoucher 1 with status 0 gives showFaceTip 1, so faceVoucherText is VISIBLE
        // and statusText GONE; with status 2 the tip is GONE and statusText VISIBLE, so the two
        // are never shown together.
        if (voucherDirtyAgain != 0L) {
            if (faceVoucherOne == 0) {
                // Clears the tip for any voucher that is not a face voucher, whatever bits
                // dirtyFlags carried in.
                showFaceTip = 0;
            }
            if (voucherDirtyAgain != 0L) {
                dirtyFlags |= showFaceTip != 0 ? 32L : 16L;
            }
            if (showFaceTip == 0) {
                faceTipVisibility = View.GONE;
            } else {
                faceTipVisibility = View.VISIBLE;
            }
        } else {
            faceTipVisibility = 0;
        }
        if ((0xaL & dirtyFlags) != 0L) {
            // Each visibility change is passed to VdsAgent right after it is set on the view.
            View faceVoucherView = mboundView1;
            faceVoucherView.setVisibility(faceVoucherVisibility);
            VdsAgent.onSetViewVisibility(faceVoucherView, faceVoucherVisibility);
            TextViewBindingAdapter.setText(mboundView10, minusMoneyString);
            // outTime fills both mboundView11 and outTimeText, and name fills both mboundView9 and
            // tvFifth, so each pair always shows the same value.
            TextViewBindingAdapter.setText(mboundView11, outTime);
            TextViewBindingAdapter.setText(mboundView12, signle);
            // overlaySelected is true only when overlay is exactly 1.
            ViewBindingAdapter2.setOverlaySelected(mboundView13, overlaySelected);
            TextViewBindingAdapter.setText(mboundView14, ext);
            TextViewBindingAdapter.setText(mboundView3, arriveMoneyString);
            View noOverlayView = mboundView4;
            noOverlayView.setVisibility(noOverlayVisibility);
            VdsAgent.onSetViewVisibility(noOverlayView, noOverlayVisibility);
            TextViewBindingAdapter.setText(mboundView9, name);
            TextViewBindingAdapter.setText(outTimeText, outTime);
            TextViewBindingAdapter.setText(descMinusMoneyText, descMinusMoney);
            View statusView = statusText;
            statusView.setVisibility(statusTwoVisibility);
            VdsAgent.onSetViewVisibility(statusView, statusTwoVisibility);
            TextViewBindingAdapter.setText(tvFifth, name);
            View faceTipView = faceVoucherText;
            faceTipView.setVisibility(faceTipVisibility);
            VdsAgent.onSetViewVisibility(faceTipView, faceTipVisibility);
        }
        // 9 is 0x1 plus 0x8, so the drawable is reapplied when it changed or on a full rebind; a
        // null drawable is passed on as it is.
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(tvFifth, drawable);
        }
    }
    // dirty flags: 0x1 drawable, 0x2 voucher, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
