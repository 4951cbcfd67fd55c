/*
 * Fills the five views of item_recharge_game from a GameRechargeBean: an image from gameExtIcon,
 * the name prefix and suffix texts, and a status text and color chosen by whether useStatus is 0.
 * Pending changes are tracked as bits in mDirtyFlags under the object's lock. setRecharge and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears the bits and
 * writes the views. The two-argument constructor obtains the views from mapBindings and passes
 * them on as an Object array indexed 0 to 4.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yuewan.webgame.R;

public class ItemRechargeGameBindingImpl extends ItemRechargeGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings gets no include or extra id mappings, so its array
        // holds only the five bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView mboundView1;
    @NonNull
    public final com.dalsalor.common.view.AlwaysMarqueeTextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemRechargeGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-element array. Index 0 is the root LinearLayout, and indexes 1
        // to 4 match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRechargeGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalsalor.common.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes every view even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, overwriting the all-ones starting value. Bit 0x2 alone
                // is enough because executeBindings tests the mask 0x3.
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
        // Only variable id 23 is handled, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false and changes nothing.
        if (23 == variableId) {
            setRecharge((com.dalsalor.yiyuan.bean.game.GameRechargeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecharge(@Nullable com.dalsalor.yiyuan.bean.game.GameRechargeBean Recharge) {
        // The field is written before the flag so the next executeBindings reads the new bean.
        // notifyPropertyChanged then informs listeners of property 23 before requestRebind
        // schedules the update.
        this.mRecharge = Recharge;
        synchronized(this) {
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
            // Copies and clears the flags in one locked step. A setRecharge arriving during
            // binding therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxRechargeGetUseStatus1 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRechargeGetGameNameSuffix = null;
        com.dalsalor.yiyuan.bean.game.GameRechargeBean recharge = mRecharge;
        java.lang.String recharge1GetGameNamePrefix = null;
        java.lang.String recharge1GetGameExtIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRechargeGetUseStatus0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTextViewRechargeGetGameNameSuffixIsEmptyMBoundView4AndroidStringFalseMBoundView4AndroidStringTrue = false;
        java.lang.String useStatusText = null;
        int useStatusTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: useStatus stays 0 and the suffix
                // stays null. The status-0 text and color are then used, and the suffix view is
                // hidden.
                if (recharge != null) {
                    // read recharge.gameNamePrefix
                    recharge1GetGameNamePrefix = recharge.getGameNamePrefix();
                    // read recharge.useStatus
                    androidxDatabindingViewDataBindingSafeUnboxRechargeGetUseStatus1 = recharge.getUseStatus();
                    // read recharge.gameExtIcon
                    recharge1GetGameExtIcon = recharge.getGameExtIcon();
                    // read recharge.gameNameSuffix
                    androidxDatabindingViewDataBindingSafeUnboxRechargeGetGameNameSuffix = recharge.getGameNameSuffix();
                }


                // read (recharge.useStatus) == (0)
                androidxDatabindingViewDataBindingSafeUnboxRechargeGetUseStatus0 = (androidxDatabindingViewDataBindingSafeUnboxRechargeGetUseStatus1) == (0);
                // read TextUtils.isEmpty(recharge.gameNameSuffix)
                androidxDatabindingViewDataBindingSafeUnboxTextViewRechargeGetGameNameSuffixIsEmptyMBoundView4AndroidStringFalseMBoundView4AndroidStringTrue = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxRechargeGetGameNameSuffix);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRechargeGetUseStatus0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read (recharge.useStatus) == (0) ? "不可用平台币" : "可用平台币"
                useStatusText = androidxDatabindingViewDataBindingSafeUnboxRechargeGetUseStatus0 ? "\u4e0d\u53ef\u7528\u5e73\u53f0\u5e01" : "\u53ef\u7528\u5e73\u53f0\u5e01";
                // read (recharge.useStatus) == (0) ? (color 2131100063) : (R.color.appColor)
                useStatusTextColor = androidxDatabindingViewDataBindingSafeUnboxRechargeGetUseStatus0 ? getColorFromResource(mboundView4, 2131100063) : getColorFromResource(mboundView4, R.color.appColor);
        }
        // Example: useStatus 3 makes the comparison false, so mboundView4 shows the second fixed
        // string in R.color.appColor. useStatus 0 selects the first string and the color with
        // literal resource id 2131100063.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes null as the placeholder argument to the project's image adapter.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.mboundView1, recharge1GetGameExtIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recharge1GetGameNamePrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxRechargeGetGameNameSuffix);
            // The suffix view is visible only when gameNameSuffix is neither null nor zero-length,
            // as decided by TextUtils.isEmpty above.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.mboundView3, !androidxDatabindingViewDataBindingSafeUnboxTextViewRechargeGetGameNameSuffixIsEmptyMBoundView4AndroidStringFalseMBoundView4AndroidStringTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, useStatusText);
            this.mboundView4.setTextColor(useStatusTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recharge
        flag 1 (0x2L): null
        flag 2 (0x4L): recharge.useStatus == 0 is false
        flag 3 (0x8L): recharge.useStatus == 0 is true
        flag 4 (0x10L): recharge.useStatus == 0 is false
        flag 5 (0x20L): recharge.useStatus == 0 is true
    flag mapping end*/

}
