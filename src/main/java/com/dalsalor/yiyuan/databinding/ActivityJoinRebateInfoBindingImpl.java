/*
 * Binds the join-rebate screen's views for data binding and routes their clicks. The constructor
 * collects views into a 77-slot array. It hands most of them to the superclass, keeps three as its
 * own fields, and wires nine IndexedClickListener instances that all call back into
 * _internalCallbackOnClick. The setters store a ClickListener and two booleans, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * enabled states to the views. Each setter, invalidateAll and executeBindings touch mDirtyFlags
 * under the lock on this object.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import app.click.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.sq.sdk.cloudgame.R;

/**
 * Every click from the nine listeners arrives at _internalCallbackOnClick with the listener's
 * fixed index, which is turned into a code for the current rebate ClickListener.
 */
public class ActivityJoinRebateInfoBindingImpl extends ActivityJoinRebateInfoBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 14 to 70 of the bindings array. Slots 0 to 13 are found by their
        // binding tags instead, which is why mapBindings is asked for 77 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363388, 14);
        sViewsWithIds.put(2131364740, 15);
        sViewsWithIds.put(2131363403, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(2131363448, 18);
        sViewsWithIds.put(2131365427, 19);
        sViewsWithIds.put(2131364328, 20);
        sViewsWithIds.put(2131363285, 21);
        sViewsWithIds.put(2131365424, 22);
        sViewsWithIds.put(2131365425, 23);
        sViewsWithIds.put(2131363598, 24);
        sViewsWithIds.put(2131364227, 25);
        sViewsWithIds.put(2131364161, 26);
        sViewsWithIds.put(2131362330, 27);
        sViewsWithIds.put(2131364179, 28);
        sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.tv_msg, 29);
        sViewsWithIds.put(2131365455, 30);
        sViewsWithIds.put(com.game.sdk.R.id.time, 31);
        sViewsWithIds.put(2131365275, 32);
        sViewsWithIds.put(2131363447, 33);
        sViewsWithIds.put(2131365307, 34);
        sViewsWithIds.put(2131365317, 35);
        sViewsWithIds.put(2131363542, 36);
        sViewsWithIds.put(2131364281, 37);
        sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.iv_img, 38);
        sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.tv_title, 39);
        sViewsWithIds.put(2131365207, 40);
        sViewsWithIds.put(2131362819, 41);
        sViewsWithIds.put(2131365106, 42);
        sViewsWithIds.put(2131362818, 43);
        sViewsWithIds.put(2131365105, 44);
        sViewsWithIds.put(2131363912, 45);
        sViewsWithIds.put(2131365253, 46);
        sViewsWithIds.put(2131362345, 47);
        sViewsWithIds.put(2131364972, 48);
        sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.account, 49);
        sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.iv_close, 50);
        sViewsWithIds.put(2131364876, 51);
        sViewsWithIds.put(2131364357, 52);
        sViewsWithIds.put(2131365372, 53);
        sViewsWithIds.put(2131363560, 54);
        sViewsWithIds.put(2131363459, 55);
        sViewsWithIds.put(2131361947, 56);
        sViewsWithIds.put(2131364896, 57);
        sViewsWithIds.put(2131364198, 58);
        sViewsWithIds.put(2131365365, 59);
        sViewsWithIds.put(2131363575, 60);
        sViewsWithIds.put(2131363905, 61);
        sViewsWithIds.put(2131365249, 62);
        sViewsWithIds.put(2131363326, 63);
        sViewsWithIds.put(2131365150, 64);
        sViewsWithIds.put(2131364115, 65);
        sViewsWithIds.put(2131365334, 66);
        sViewsWithIds.put(2131363363, 67);
        sViewsWithIds.put(2131363525, 68);
        sViewsWithIds.put(2131362896, 69);
        sViewsWithIds.put(com.game.sdk.R.id.recyclerView, 70);
        // The last six entries, slots 71 to 76, fill the trailing View and LinearLayout arguments
        // at the end of the super call.
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.container1, 71);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.container3, 72);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.step_layout6, 73);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.step_layout7, 74);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.step_layout8, 75);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.content_layout, 76);
    }
    /**
     * Bits are 0x1 for the rebate ClickListener, 0x2 for the applied flag, 0x4 for the enabled
     * flag and 0x8 for a full rebind. 0x10 and 0x20 are only set inside executeBindings to record
     * which branch of the applied check was taken. The field starts as -1L, but the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * These three views are held here rather than in the superclass, and come from slots 0, 13 and
     * 3.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView rebateInfoText;
    @NonNull
    public final LinearLayout contentLayout2;
    /**
     * Each listener carries a fixed index from 1 to 9 set in the constructor, and the field number
     * does not match it; for example, mClickListener1 carries 6.
     */
    @Nullable
    public final View.OnClickListener mClickListener1;
    @Nullable
    public final View.OnClickListener mClickListener2;
    @Nullable
    public final View.OnClickListener mClickListener3;
    @Nullable
    public final View.OnClickListener mClickListener4;
    @Nullable
    public final View.OnClickListener mClickListener5;
    @Nullable
    public final View.OnClickListener mClickListener6;
    @Nullable
    public final View.OnClickListener mClickListener7;
    @Nullable
    public final View.OnClickListener mClickListener8;
    @Nullable
    public final View.OnClickListener mClickListener9;

    /**
     * mapBindings walks the root view once and fills the 77-slot array that the next constructor
     * indexes into.
     */
    public ActivityJoinRebateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    public ActivityJoinRebateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, so no observable is tracked and onFieldChange
        // has nothing to react to. Slot 14 is an included layout, wrapped in its own binding only
        // if the view was found, with null passed otherwise.
        super(bindingComponent, root, 0
            , (TextView) bindings[49]
            , (TextView) bindings[56]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[27]
            , (TextView) bindings[47]
            , (TextView) bindings[43]
            , (TextView) bindings[41]
            , (TextView) bindings[69]
            , (ImageView) bindings[50]
            , (RoundImageView) bindings[38]
            , (ImageView) bindings[21]
            , (TextView) bindings[63]
            , (LinearLayout) bindings[67]
            , bindings[14] != null ? LayoutWelfareTitleIssuanceProgressBinding.bind((View) bindings[14]) : null
            , (View) bindings[17]
            , (View) bindings[16]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[55]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[60]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[61]
            , (TextView) bindings[45]
            , (RecyclerView) bindings[70]
            , (TextView) bindings[65]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[58]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[37]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[52]
            , (TextView) bindings[31]
            , (TitleLayout) bindings[15]
            , (TextView) bindings[51]
            , (TextView) bindings[57]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[48]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[44]
            , (TextView) bindings[42]
            , (TextView) bindings[64]
            , (TextView) bindings[29]
            , (TextView) bindings[40]
            , (TextView) bindings[62]
            , (TextView) bindings[46]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[66]
            , (TextView) bindings[59]
            , (TextView) bindings[53]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[30]
            , (TextView) bindings[39]
            , (View) bindings[9]
            , (android.view.View) bindings[71], (android.view.View) bindings[72], (android.view.View) bindings[73], (android.view.View) bindings[74], (android.view.View) bindings[75], (android.widget.LinearLayout) bindings[76]);
        // Clears the tag on each tagged view once its slot has been taken from the array, so the
        // binding tags do not stay on the views.
        this.amountText.setTag(null);
        this.rebateAmountText.setTag(null);
        this.rebateStatusText.setTag(null);
        this.listRecycler.setTag(null);
        this.stepText.setTag(null);
        // These final fields belong to this class, so they can only be assigned here, after the
        // super call has filled the inherited ones.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rebateInfoText = (TextView) bindings[13];
        this.rebateInfoText.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[3];
        this.contentLayout2.setTag(null);
        this.container2.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.dividerView2.setTag(null);
        // Marks the root view with this binding object.
        setRootTag(root);
        // listeners
        mClickListener1 = new IndexedClickListener(this, 6);
        mClickListener2 = new IndexedClickListener(this, 2);
        mClickListener3 = new IndexedClickListener(this, 1);
        mClickListener4 = new IndexedClickListener(this, 9);
        mClickListener5 = new IndexedClickListener(this, 7);
        mClickListener6 = new IndexedClickListener(this, 3);
        mClickListener7 = new IndexedClickListener(this, 8);
        mClickListener8 = new IndexedClickListener(this, 4);
        mClickListener9 = new IndexedClickListener(this, 5);
        // Schedules the first full bind through the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already satisfies every mask
                // executeBindings tests, so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setRebateInfo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id not listed, so the caller can tell the variable is not part of
        // this layout. The boolean ids unbox the argument, so passing null for 165 or 83 throws a
        // NullPointerException.
        if (119 == variableId) {
            setRebateInfo((ClickListener) variable);
        }
        else if (165 == variableId) {
            setRebateApplied((boolean) variable);
        }
        else if (83 == variableId) {
            setRebateEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRebateInfo(@Nullable ClickListener RebateInfo) {
        // No view reads this listener during executeBindings. Clicks read mRebateInfo at the
        // moment they happen, so a new listener takes effect on the next click.
        this.mRebateInfo = RebateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property ids 119, 165 and 83 match the ids accepted by setVariable.
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setRebateApplied(boolean RebateApplied) {
        this.mRebateApplied = RebateApplied;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setRebateEnabled(boolean RebateEnabled) {
        this.mRebateEnabled = RebateEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter running meanwhile sets bits
        // for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rebateApplied = mRebateApplied;
        boolean rebateEnabled = mRebateEnabled;
        boolean notRebateEnabled = false;
        boolean rebateAppliedAndNotEnabled = false;

        // 0xe means applied, enabled or a full rebind changed. The applied value then picks bit
        // 0x20 when true or 0x10 when false, and only the 0x20 branch needs !rebateEnabled.
        if ((dirtyFlags & 0xeL) != 0) {
            if (rebateApplied) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // 0xc means enabled or a full rebind changed, which are the cases where listRecycler and
        // container2 must be refreshed.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !rebateEnabled
            notRebateEnabled = !rebateEnabled;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            notRebateEnabled = !rebateEnabled;
        }
        // For example, applied true and enabled false give true, so textView9 and dividerView2 are
        // enabled. Applied false leaves the value false whatever enabled is.
        if ((dirtyFlags & 0xeL) != 0 && rebateApplied) {
            // read rebateApplied ? !rebateEnabled : false
            rebateAppliedAndNotEnabled = notRebateEnabled;
        }
        // Click listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.amountText.setOnClickListener(mClickListener5);
            this.rebateAmountText.setOnClickListener(mClickListener3);
            this.rebateStatusText.setOnClickListener(mClickListener2);
            this.stepText.setOnClickListener(mClickListener6);
            this.rebateInfoText.setOnClickListener(mClickListener4);
            this.textView5.setOnClickListener(mClickListener9);
            this.textView6.setOnClickListener(mClickListener8);
            this.textView8.setOnClickListener(mClickListener7);
            this.textView9.setOnClickListener(mClickListener1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // listRecycler and container2 get opposite states: with rebateEnabled true, container2
            // is enabled and listRecycler is not.
            ViewBindingAdapter2.setEnabledState(this.listRecycler, notRebateEnabled);
            ViewBindingAdapter2.setEnabledState(this.container2, rebateEnabled);
        }
        // This reruns when applied changes too, because the combined value depends on both flags.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter2.setEnabledState(this.textView9, rebateAppliedAndNotEnabled);
            ViewBindingAdapter2.setEnabledState(this.dividerView2, rebateAppliedAndNotEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ClickListener rebateInfo = mRebateInfo;
        // rebateInfo != null
        boolean rebateInfoJavaLangObjectNull = false;

        // Maps the listener index to a code: 1 gives 3, 2 gives 4, 3 gives 7, 4 gives 6, 5 gives
        // 6, 6 gives 8, 7 gives 0, 8 gives 1 and 9 gives 5. For example, tapping textView5 fires
        // mClickListener9 with index 5, so onClick(6) is sent; textView6, with index 4, sends the
        // same code. With no rebate listener set, every click does nothing.
        switch(sourceId) {
            case 1: {
                // The local copy taken above is what gets checked, so the listener being replaced
                // by another thread between the check and the call cannot cause a
                // NullPointerException.
                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {
                    rebateInfo.onClick(3);
                }
                break;
            }
            case 2: {
                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {
                    rebateInfo.onClick(4);
                }
                break;
            }
            case 3: {
                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {
                    rebateInfo.onClick(7);
                }
                break;
            }
            case 4: {
                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {
                    rebateInfo.onClick(6);
                }
                break;
            }
            case 5: {
                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {
                    rebateInfo.onClick(6);
                }
                break;
            }
            case 6: {
                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {
                    rebateInfo.onClick(8);
                }
                break;
            }
            case 7: {
                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {
                    rebateInfo.onClick(0);
                }
                break;
            }
            case 8: {
                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {
                    rebateInfo.onClick(1);
                }
                break;
            }
            case 9: {
                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {
                    rebateInfo.onClick(5);
                }
                break;
            }
        }
    }
}
