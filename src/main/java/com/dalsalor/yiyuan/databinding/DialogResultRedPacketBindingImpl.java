/*
 * Fills a result view from three inputs: a RecEnvelopeResultBean, a RedEnvelopeBean and a
 * coin-mode flag. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the same lock, reads bean
 * getters only for the groups whose bits are set, and pushes text, images and visibility into the
 * views. Views are located once in the constructor by mapBindings, which fills a 16-slot array
 * using the id table built in the static block. invalidateAll sets a bit that every group tests,
 * so the first pass after construction refreshes every view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yaoyue.release.boxlibrary.R;

public class DialogResultRedPacketBindingImpl extends DialogResultRedPacketBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array; mapBindings puts the view carrying each id
     * into that slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_close lands in slot 13, which becomes the third argument to the parent constructor;
        // the two numeric ids fill slots 14 and 15, the second and seventh arguments.
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(2131362237, 14);
        sViewsWithIds.put(2131365350, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView voucherNameText;
    @NonNull
    public final android.widget.TextView typeNameText;
    @NonNull
    public final android.widget.TextView endTimeText;
    @NonNull
    public final android.widget.ImageView awardIconView;
    @NonNull
    public final android.widget.LinearLayout scoreLayout;
    @NonNull
    public final android.widget.TextView minusMoneyText;
    @NonNull
    public final android.widget.TextView arriveMoneyText;

    /**
     * mapBindings walks root and returns a 16-slot array; the count must exceed the highest slot
     * used, 15, or the lookups below go out of range.
     */
    public DialogResultRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogResultRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 4
        // comes first and slot 3 last; local field count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each view after it has been taken from the array.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voucherNameText = (android.widget.TextView) bindings[10];
        this.voucherNameText.setTag(null);
        this.typeNameText = (android.widget.TextView) bindings[11];
        this.typeNameText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[12];
        this.endTimeText.setTag(null);
        this.awardIconView = (android.widget.ImageView) bindings[6];
        this.awardIconView.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[7];
        this.scoreLayout.setTag(null);
        this.minusMoneyText = (android.widget.TextView) bindings[8];
        this.minusMoneyText.setTag(null);
        this.arriveMoneyText = (android.widget.TextView) bindings[9];
        this.arriveMoneyText.setTag(null);
        this.avatarImage.setTag(null);
        this.sendDescText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x8 and schedules the first
        // executeBindings, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every group mask (0x9, 0xa, 0xc), so this one bit forces all
                // three groups to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter added after the last pass, means the views lag
            // behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for an id that matches none of the three setters, telling the caller
        // the value was ignored.
        boolean variableSet = true;
        if (129 == variableId) {
            setRecEnvelopeResult((com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean) variable);
        }
        else if (217 == variableId) {
            setRedEnvelope((com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean) variable);
        }
        else if (156 == variableId) {
            // The value for this id must be a non-null Boolean, because it is unboxed into
            // setCoinMode's primitive parameter and null would throw NullPointerException.
            setCoinMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecEnvelopeResult(@Nullable com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean RecEnvelopeResult) {
        // The bean is stored before the bit is set under the lock, so a pass that takes bit 0x1
        // under that lock also sees the new bean; notifyPropertyChanged uses the same id that
        // setVariable matches.
        this.recEnvelopeResult = RecEnvelopeResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setRedEnvelope(@Nullable com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean RedEnvelope) {
        this.redEnvelope = RedEnvelope;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setCoinMode(boolean CoinMode) {
        // Coin mode is kept in the checked field, which is what executeBindings reads.
        this.checked = CoinMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags together under the lock; a setter that runs during this
        // pass sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every group uses one consistent value for the
        // whole pass.
        com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean recEnvelopeResult = this.recEnvelopeResult;
        int recEnvelopeResultMinusMoney = 0;
        java.lang.String recEnvelopeResultVouchTypeName = null;
        android.graphics.drawable.Drawable recEnvelopeResultAwardIcon = null;
        boolean checkedViewGONEViewVISIBLE = false;
        boolean recEnvelopeResultShowScoreOrCoin = false;
        boolean notRecEnvelopeResultShowScoreOrCoin = false;
        java.lang.String recEnvelopeResultEndTime = null;
        java.lang.String recEnvelopeResultVoucherName = null;
        com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean redEnvelope = this.redEnvelope;
        java.lang.String redEnvelopeSendDec = null;
        java.lang.String redEnvelopeIcon = null;
        java.lang.String recEnvelopeResultMinusMoneyJavaLangString = null;
        int recEnvelopeResultNum = 0;
        java.lang.String recEnvelopeResultArriveMoneyStr = null;
        java.lang.String recEnvelopeResultNumJavaLangString = null;
        boolean checked = this.checked;

        // Mask 0x9 is the result bit plus the invalidate-all bit. For example, after only
        // setRedEnvelope, dirtyFlags is 0x2: 0x2 & 0x9 and 0x2 & 0xc are 0 while 0x2 & 0xa is 0x2,
        // so only avatarImage and sendDescText are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

                // On a null bean the defaults stand: minusMoney and num stay 0 and become the text
                // "0", the text and drawable values stay null, and showScoreOrCoin stays false. So
                // awardIconView and countText get false, and scoreLayout gets true.
                if (recEnvelopeResult != null) {
                    // read recEnvelopeResult.minusMoney
                    recEnvelopeResultMinusMoney = recEnvelopeResult.getMinusMoney();
                    // read recEnvelopeResult.showVouchTypeName()
                    recEnvelopeResultVouchTypeName = recEnvelopeResult.showVouchTypeName();
                    // read recEnvelopeResult.getAwardIcon()
                    recEnvelopeResultAwardIcon = recEnvelopeResult.getAwardIcon();
                    // read recEnvelopeResult.showScoreOrCoin()
                    recEnvelopeResultShowScoreOrCoin = recEnvelopeResult.showScoreOrCoin();
                    // read recEnvelopeResult.endTime()
                    recEnvelopeResultEndTime = recEnvelopeResult.endTime();
                    // read recEnvelopeResult.getVoucherName()
                    recEnvelopeResultVoucherName = recEnvelopeResult.getVoucherName();
                    // read recEnvelopeResult.num
                    recEnvelopeResultNum = recEnvelopeResult.getNum();
                    // read recEnvelopeResult.getArriveMoneyStr()
                    recEnvelopeResultArriveMoneyStr = recEnvelopeResult.getArriveMoneyStr();
                }


                // read String.valueOf(recEnvelopeResult.minusMoney)
                recEnvelopeResultMinusMoneyJavaLangString = java.lang.String.valueOf(recEnvelopeResultMinusMoney);
                // read String.valueOf(recEnvelopeResult.num)
                recEnvelopeResultNumJavaLangString = java.lang.String.valueOf(recEnvelopeResultNum);
            // read !recEnvelopeResult.showScoreOrCoin()
            notRecEnvelopeResultShowScoreOrCoin = !recEnvelopeResultShowScoreOrCoin;
        }
        // Mask 0xa covers the redEnvelope bit plus the invalidate-all bit; a null redEnvelope
        // leaves both the icon and the description null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (redEnvelope != null) {
                    // read redEnvelope.getSendDec()
                    redEnvelopeSendDec = redEnvelope.getSendDec();
                    // read redEnvelope.getIcon()
                    redEnvelopeIcon = redEnvelope.getIcon();
                }
        }
        // The local is just !checked, so contentLayout and priceText always get opposite values:
        // coin mode true passes false for contentLayout and true for priceText, and false does the
        // reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !checked
            checkedViewGONEViewVISIBLE = !checked;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.contentLayout, checkedViewGONEViewVISIBLE);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.priceText, checked);
        }
        // Uses the values computed under the same 0x9 mask above, so nothing here is written from
        // stale locals.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherNameText, recEnvelopeResultVoucherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, recEnvelopeResultVouchTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, recEnvelopeResultEndTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.awardIconView, recEnvelopeResultAwardIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.awardIconView, recEnvelopeResultShowScoreOrCoin);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.scoreLayout, notRecEnvelopeResultShowScoreOrCoin);
            // minusMoneyText is written twice, first with the String.valueOf text and then through
            // setIntText with the raw int, and the setIntText call runs last.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minusMoneyText, recEnvelopeResultMinusMoneyJavaLangString);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setIntText(this.minusMoneyText, recEnvelopeResultMinusMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveMoneyText, recEnvelopeResultArriveMoneyStr);
            // countText shows num as text, so 3 becomes "3". Its visibility follows
            // showScoreOrCoin, the same as awardIconView and opposite to scoreLayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, recEnvelopeResultNumJavaLangString);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.countText, recEnvelopeResultShowScoreOrCoin);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The icon string goes to bindImagePlaceholder with null as its third argument.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.avatarImage, redEnvelopeIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendDescText, redEnvelopeSendDec);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recEnvelopeResult
        flag 1 (0x2L): redEnvelope
        flag 2 (0x4L): coinMode
        flag 3 (0x8L): null
    flag mapping end*/
}
