/*
 * Concrete binding that pushes fields of a RedEnvelopeBean into the dialog's views. setBean and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, reads each needed value from the bean once,
 * and writes all of them to the views through binding adapters. The constructor maps the inflated
 * tree into a 22-slot array, keeps the views, clears their binding tags and forces a first full
 * bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.yaoyue.release.boxlibrary.R;

public class DialogOpenRedPacketBindingImpl extends DialogOpenRedPacketBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 17
        // to 21 of the bindings array. Slots 0 to 16 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 17);
        sViewsWithIds.put(2131363515, 18);
        sViewsWithIds.put(2131362225, 19);
        sViewsWithIds.put(2131363200, 20);
        sViewsWithIds.put(2131362473, 21);
    }
    /**
     * Taken from slot 0, the root of the mapped tree.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * gameInfoLayout, normalConditionLayout and arriveConditionLayout are declared only on this
     * class; executeBindings drives their visibility from the bean.
     */
    @NonNull
    public final ConstraintLayout gameInfoLayout;
    @NonNull
    public final LinearLayout normalConditionLayout;
    @NonNull
    public final LinearLayout arriveConditionLayout;

    public DialogOpenRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns 22 slots, indexed as described at
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DialogOpenRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields. The slot order follows
        // the superclass parameters: for example, content is slot 19 and found by id, while
        // contentTop is slot 1 and found by tag.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (com.dalsalor.common.view.RoundImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Binding tags are cleared once the views are captured. Only tag-found views get this, so
        // the id-found slots 17 to 21 (content, download, ivClose, gameIconView, llLeftInfo) keep
        // their tags.
        this.contentTop.setTag(null);
        this.ivIconRect.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameInfoLayout = (ConstraintLayout) bindings[13];
        this.gameInfoLayout.setTag(null);
        this.normalConditionLayout = (LinearLayout) bindings[5];
        this.normalConditionLayout.setTag(null);
        this.arriveConditionLayout = (LinearLayout) bindings[9];
        this.arriveConditionLayout.setTag(null);
        this.rivAvatar.setTag(null);
        this.tvCondition.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvGame.setTag(null);
        this.tvGame2.setTag(null);
        this.tvHour.setTag(null);
        this.tvMin.setTag(null);
        this.tvName.setTag(null);
        this.tvRedPacketName.setTag(null);
        this.tvRule.setTag(null);
        // Links root back to this binding before the first bind is requested.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the full-rebind bit, so the first
        // executeBindings sets every view even if no bean has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending bean bit is dropped. 0x2 alone
                // still passes the 0x3 mask in executeBindings, so no update is skipped.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of binding now, so several changes in a row are applied
        // together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, bean or full, means the views are stale until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 217 is the id this class uses for the bean variable, the same id that setBean sends to
        // notifyPropertyChanged. Any other id is refused with false, so the caller knows this
        // binding has no such variable. A value that is not a RedEnvelopeBean fails the cast with
        // ClassCastException.
        if (217 == variableId) {
            setBean((com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit set alongside the bean bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the bean changed, then queues the rebind that will read it.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setBean that arrives during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSetOrderRedEnvelopeMin = null;
        java.lang.String beanRuleDesc = null;
        java.lang.String beanSendDec = null;
        java.lang.String beanGameNamePrefix = null;
        boolean beanHasGameInfo = false;
        android.graphics.drawable.Drawable beanRedPackBg = null;
        java.lang.String beanGameNameSuffix = null;
        java.lang.String beanSetOrderRedEnvelopeHour = null;
        java.lang.String beanGameIcon = null;
        java.lang.String beanSetOrderRedEnvelopeDay = null;
        java.lang.String beanOpenRedPacketDec = null;
        boolean beanShowNormalCondition = false;
        java.lang.String beanIcon = null;
        boolean beanShowArriveCondition = false;
        java.lang.String beanName = null;
        // Read once into a local, so every value below comes from the same bean even if setBean
        // runs meanwhile.
        com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean Bean = mBean;
        java.lang.String beanPollingConditionStr = null;

        // Both bits share one mask, so a bean change and a full rebind do the same work: read all
        // values and set all views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults above stay in place: null strings, a null
                // background and false for the three visibility flags. Those defaults are what get
                // applied below.
                if (Bean != null) {
                    // read Bean.setOrderRedEnvelopeMin()
                    beanSetOrderRedEnvelopeMin = Bean.setOrderRedEnvelopeMin();
                    // read Bean.ruleDesc
                    beanRuleDesc = Bean.getRuleDesc();
                    // read Bean.sendDec
                    beanSendDec = Bean.getSendDec();
                    // read Bean.gameNamePrefix
                    beanGameNamePrefix = Bean.getGameNamePrefix();
                    // read Bean.hasGameInfo()
                    beanHasGameInfo = Bean.hasGameInfo();
                    // read Bean.redPackBg
                    beanRedPackBg = Bean.getRedPackBg();
                    // read Bean.gameNameSuffix
                    beanGameNameSuffix = Bean.getGameNameSuffix();
                    // read Bean.setOrderRedEnvelopeHour()
                    beanSetOrderRedEnvelopeHour = Bean.setOrderRedEnvelopeHour();
                    // read Bean.gameIcon
                    beanGameIcon = Bean.getGameIcon();
                    // read Bean.setOrderRedEnvelopeDay()
                    beanSetOrderRedEnvelopeDay = Bean.setOrderRedEnvelopeDay();
                    // read Bean.openRedPacketDec
                    beanOpenRedPacketDec = Bean.getOpenRedPacketDec();
                    // read Bean.showNormalCondition()
                    beanShowNormalCondition = Bean.showNormalCondition();
                    // read Bean.icon
                    beanIcon = Bean.getIcon();
                    // read Bean.showArriveCondition()
                    beanShowArriveCondition = Bean.showArriveCondition();
                    // read Bean.name
                    beanName = Bean.getName();
                    // read Bean.pollingConditionStr
                    beanPollingConditionStr = Bean.getPollingConditionStr();
                }
        }
        // Each view gets one value, and the pairings follow the bean members read, not the field
        // names. For example, tvMin receives setOrderRedEnvelopeHour, tvName receives
        // setOrderRedEnvelopeMin and tvGame receives sendDec, so match views by this block.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.contentTop, beanRedPackBg);
            ImageBindingAdapter.bindImagePlaceholder(this.ivIconRect, beanGameIcon, null);
            ViewBindingAdapter2.setVisibility(this.gameInfoLayout, beanHasGameInfo);
            ViewBindingAdapter2.setVisibility(this.normalConditionLayout, beanShowNormalCondition);
            ViewBindingAdapter2.setVisibility(this.arriveConditionLayout, beanShowArriveCondition);
            ImageBindingAdapter.bindImagePlaceholder(this.rivAvatar, beanIcon, null);
            TextViewBindingAdapter.setText(this.tvCondition, beanPollingConditionStr);
            TextViewBindingAdapter.setText(this.tvContent, beanOpenRedPacketDec);
            TextViewBindingAdapter.setText(this.tvDate, beanSetOrderRedEnvelopeDay);
            TextViewBindingAdapter.setText(this.tvGame, beanSendDec);
            TextViewBindingAdapter.setText(this.tvGame2, beanGameNamePrefix);
            // tvHour alone goes through the app's TextBindingAdapter instead of the androidx
            // TextViewBindingAdapter.
            TextBindingAdapter.setText(this.tvHour, beanGameNameSuffix);
            TextViewBindingAdapter.setText(this.tvMin, beanSetOrderRedEnvelopeHour);
            TextViewBindingAdapter.setText(this.tvName, beanSetOrderRedEnvelopeMin);
            TextViewBindingAdapter.setText(this.tvRedPacketName, beanName);
            TextViewBindingAdapter.setText(this.tvRule, beanRuleDesc);
        }
    }
    /* flag 0 (0x1L): bean changed, flag 1 (0x2L): full rebind */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
