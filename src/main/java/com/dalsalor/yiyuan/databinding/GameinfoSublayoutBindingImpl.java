/*
 * Binds the panel's three values into its views. showGift sets two highlights and picks the coupon
 * panel background, the data bean fills the gift, rebate and coupon count texts and colors, and
 * receiveText becomes the text of tvOneKeyCollect. Setters and invalidateAll only mark bits in
 * mDirtyFlags and request a rebind; executeBindings does the work later. That pass snapshots the
 * bits, derives every value it needs, then writes to views in groups gated by masks, so a change
 * touches only the views that depend on it. Bit 0x8, set by invalidateAll, is part of every mask
 * and forces a full pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class GameinfoSublayoutBindingImpl extends GameinfoSublayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 27 are found only by id. Slots 0 to 7 are the tagged views that receive bound
        // values, and only their tags are cleared below.
        sViewsWithIds.put(2131365026, 8);
        sViewsWithIds.put(2131363512, 9);
        sViewsWithIds.put(2131365099, 10);
        sViewsWithIds.put(2131365095, 11);
        sViewsWithIds.put(2131362238, 12);
        sViewsWithIds.put(2131365096, 13);
        sViewsWithIds.put(2131362242, 14);
        sViewsWithIds.put(2131363642, 15);
        sViewsWithIds.put(2131365527, 16);
        sViewsWithIds.put(2131362240, 17);
        sViewsWithIds.put(2131365309, 18);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.tv_single_gift, 19);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.tv_double_gift, 20);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.tv_gift_more, 21);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.gameinfo_comment_count, 22);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.gameinfo_title, 23);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.gameinfo_name, 24);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.gameinfo_version, 25);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.gameinfo_size, 26);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.gameinfo_date, 27);
    }
    /**
     * Slot 3 has no field in the base class. It is kept here only to receive the showGift
     * highlight.
     */
    @NonNull
    public final android.view.View mboundView3;

    public GameinfoSublayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the total slot count, slots 0 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public GameinfoSublayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: for example,
        // containerLayout is slot 1 and llCoupon is slot 0. Renumbering slots means updating
        // these casts and sViewsWithIds together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Slots 0 to 7 carried binding tags used by mapBindings; each is cleared once its view is
        // held in a field.
        this.containerLayout.setTag(null);
        // This can only come after super returns, since fields of this class cannot be assigned
        // before the superclass constructor completes.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.llCoupon.setTag(null);
        this.giftCountText.setTag(null);
        this.tvOneKeyCollect.setTag(null);
        this.rebateCountText.setTag(null);
        this.couponCountText.setTag(null);
        this.captionLabelText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it, which also drops any bits set earlier; 0x8
                // alone still satisfies masks 0xa, 0xc and 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x8 and the all-ones start value, so this stays true until
            // a pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48, 157 and 40 map to receiveText, showGift and dataBean. Any other id returns false.
        if (48 == variableId) {
            // A non-String value throws ClassCastException from the cast.
            setReceiveText((java.lang.String) variable);
        }
        else if (157 == variableId) {
            // The Boolean is unboxed for setShowGift, so a null value throws NullPointerException.
            setShowGift((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setDataBean((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiveText(@Nullable java.lang.String ReceiveText) {
        this.mReceiveText = ReceiveText;
        synchronized(this) {
            // Each setter owns one bit: 0x1 receiveText, 0x2 showGift, 0x4 dataBean. It marks that bit
            // under the lock, then notifies and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable maps to receiveText.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowGift(boolean ShowGift) {
        this.mShowGift = ShowGift;
        synchronized(this) {
            // Setting the same value again still marks the bit and rebinds; there is no equality
            // check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setDataBean(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean DataBean) {
        // The field is written before the lock is taken, so a pass that sees this bit reads the
        // new bean.
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // set a new bit and start another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so a pass may already use a value whose bit is left
        // for the next pass; that pass simply rebinds it.
        java.lang.String ReceiveText = mReceiveText;
        boolean showGift = mShowGift;
        com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean dataBean = mDataBean;
        // These defaults are what a null bean produces: empty flags false, counts 0 and coupon
        // text null.
        boolean dataBeanEmptyGiftCount = false;
        boolean dataBeanEmptyCouponCount = false;
        boolean dataBeanEmptyRebateCount = false;
        int dataBeanGiftCount = 0;
        int dataBeanRebateCount = 0;
        java.lang.String dataBeanGiftCountStringValueOf = null;
        java.lang.String dataBeanRebateCountStringValueOf = null;
        java.lang.String dataBeanShowCouponCount = null;
        // Stays null when the 0xa bits are clear, and is then not applied, since the background
        // block uses the same mask.
        Drawable selectedCouponPanelBackground = null;
        int giftCountTextColor = 0;
        int rebateCountTextColor = 0;
        int couponCountTextColor = 0;
        int captionLabelTextColor = 0;

        // 0xa means showGift (0x2) or invalidate-all (0x8) changed.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                // With showGift true the first drawable id is loaded, otherwise the second; the
                // drawable is resolved in llCoupon's context so that view's theme applies.
                if(showGift) {
                        // Bits 0x100 and above are set only on the local copy during this pass and
                        // are never stored back into mDirtyFlags.
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read showGift ? first background : second background
            selectedCouponPanelBackground = AppCompatResources.getDrawable(llCoupon.getContext(), showGift ? 2131231674 : 2131231007);
        }
        // 0xc means dataBean (0x4) or invalidate-all changed; all bean-derived values are
        // recomputed together.
        if ((dirtyFlags & 0xcL) != 0) {



                // Each bean method is called once per pass and its result kept in a local, so the
                // views below see one consistent set of values.
                if (dataBean != null) {
                    // read dataBean.emptyGiftCount()
                    dataBeanEmptyGiftCount = dataBean.emptyGiftCount();
                    // read dataBean.getGiftCount()
                    dataBeanGiftCount = dataBean.getGiftCount();
                    // read dataBean.getRebateCount()
                    dataBeanRebateCount = dataBean.getRebateCount();
                    // read dataBean.showCouponCount()
                    dataBeanShowCouponCount = dataBean.showCouponCount();
                    // read dataBean.emptyCouponCount()
                    dataBeanEmptyCouponCount = dataBean.emptyCouponCount();
                    // read dataBean.emptyRebateCount()
                    dataBeanEmptyRebateCount = dataBean.emptyRebateCount();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataBeanEmptyGiftCount) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataBeanEmptyCouponCount) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataBeanEmptyRebateCount) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            // empty counts use one text color, non-empty counts another
            giftCountTextColor = dataBeanEmptyGiftCount ? ViewDataBinding.getColorFromResource(giftCountText, 2131099954) : ViewDataBinding.getColorFromResource(giftCountText, 2131099930);
            // read String.valueOf(dataBean.getGiftCount())
            dataBeanGiftCountStringValueOf = java.lang.String.valueOf(dataBeanGiftCount);
            // read String.valueOf(dataBean.getRebateCount())
            dataBeanRebateCountStringValueOf = java.lang.String.valueOf(dataBeanRebateCount);
            // The caption label's color follows the coupon empty state, not the receive text.
            captionLabelTextColor = dataBeanEmptyCouponCount ? ViewDataBinding.getColorFromResource(captionLabelText, 2131099954) : ViewDataBinding.getColorFromResource(captionLabelText, 2131099930);
            // Coupon count and caption label share emptyCouponCount, so they always switch color
            // together.
            couponCountTextColor = dataBeanEmptyCouponCount ? ViewDataBinding.getColorFromResource(couponCountText, 2131099954) : ViewDataBinding.getColorFromResource(couponCountText, 2131099930);
            // Rebate color follows emptyRebateCount, not the value of getRebateCount, so the text
            // and the color come from separate bean calls.
            rebateCountTextColor = dataBeanEmptyRebateCount ? ViewDataBinding.getColorFromResource(rebateCountText, 2131099954) : ViewDataBinding.getColorFromResource(rebateCountText, 2131099930);
        }
        // showGift drives both highlights and the coupon panel background in the same pass.
        if ((dirtyFlags & 0xaL) != 0) {

            // Both highlight targets get the same flag, so they always match.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setHighlighted(this.containerLayout, showGift);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setHighlighted(this.mboundView3, showGift);
            // Uses the drawable chosen above under the same mask, so it always reflects the
            // current showGift.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llCoupon, selectedCouponPanelBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Text and color are written together for each count; for example, giftCount 3 with
            // emptyGiftCount false gives the text 3 in the non-empty color, and a null bean gives
            // 0 in that same color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCountText, dataBeanGiftCountStringValueOf);
            this.giftCountText.setTextColor(giftCountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebateCountText, dataBeanRebateCountStringValueOf);
            this.rebateCountText.setTextColor(rebateCountTextColor);
            // showCouponCount is shown as returned, so a null bean or a null result leaves the
            // view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCountText, dataBeanShowCouponCount);
            this.couponCountText.setTextColor(couponCountTextColor);
            // The caption label gets only a color here; its text is not bound.
            this.captionLabelText.setTextColor(captionLabelTextColor);
        }
        // 0x9 means receiveText (0x1) or invalidate-all changed. A receiveText change touches only
        // tvOneKeyCollect.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneKeyCollect, ReceiveText);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, so the first pass
     * sees only 0x8 and still runs every block.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiveText
        flag 1 (0x2L): showGift
        flag 2 (0x4L): dataBean
        flag 3 (0x8L): null
    flag mapping end*/
}
