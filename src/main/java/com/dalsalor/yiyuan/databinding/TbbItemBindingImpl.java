/*
 * Binds one TBBListBean result entry to three text views: the type, a bonus line built from string
 * resources around the GivePtb amount, and the time. Setting result or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, derives
 * extra bits for the zero and non-zero amount cases, and writes the texts. A fourth view, found by
 * id, is handed to the superclass and has no expression bound to it.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.recharge.TBBListBean;
import com.lqsy.liuqi00.R;

public class TbbItemBindingImpl extends TbbItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the ttb_tv id to slot 4 of the five-slot bindings array, so mapBindings finds that
        // view by id, while slots 0 to 3 are found by tag.
        sViewsWithIds.put(R.id.ttb_tv, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public TbbItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TbbItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Field initializers have already run, so this replaces
        // the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 marks a result change; 0x4 and 0x8 are
                // only ever set on the local copy inside executeBindings.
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
        // 23 is the variable id this binding handles for result; any other id leaves the state
        // unchanged and returns false.
        if (23 == variableId) {
            setResult((TBBListBean.DataPageBean.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable TBBListBean.DataPageBean.ResultBean Result) {
        this.result = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 23 before scheduling the rebind that will read the new
        // result.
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
            // Copies and clears the flags under the lock, so a setResult that arrives during the
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeCharSequenceValue = null;
        java.lang.String resultGetTime = null;
        java.lang.String givePtbCharSequence = null;
        com.dalsalor.yiyuan.bean.recharge.TBBListBean.DataPageBean.ResultBean result = this.result;
        java.lang.String resultGetType = null;
        java.lang.String stringGiveptbStartGivePtbStringGiveptbEnd = null;
        boolean givePtbEqualsZero = false;
        double resultGivePtb = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null result leaves type and time null and the amount at 0, which selects the
                // empty bonus text.
                if (result != null) {
                    // read result.getTime()
                    resultGetTime = result.getTime();
                    // read result.GivePtb
                    resultGivePtb = result.getGivePtb();
                    // read result.getType()
                    resultGetType = result.getType();
                }

                // read typeCharSequenceValue
                typeCharSequenceValue = resultGetType;

                // read (result.GivePtb) == (0)
                givePtbEqualsZero = (resultGivePtb) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Marks which branch of the bonus text is needed, 0x8 for zero and 0x4 otherwise,
                // so the resource strings are only loaded when they will be shown.
                if(givePtbEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // For an amount of 5.0 the text is the start string, then "5.0", then the end string,
        // because the double is concatenated in its default string form.
        if ((dirtyFlags & 0x4L) != 0) {
            // read ((@string/string_giveptb_start) + (result.GivePtb)) + (@string/string_giveptb_end)
            stringGiveptbStartGivePtbStringGiveptbEnd = mboundView2.getResources().getString(R.string.string_giveptb_start) + resultGivePtb
                    + mboundView2.getResources().getString(R.string.string_giveptb_end);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // no bonus text when nothing is given
            givePtbCharSequence = givePtbEqualsZero ? "" : stringGiveptbStartGivePtbStringGiveptbEnd;

            // All three texts are written together whenever result changed or everything was
            // invalidated.
            TextViewBindingAdapter.setText(this.mboundView1, typeCharSequenceValue);
            TextViewBindingAdapter.setText(this.mboundView2, givePtbCharSequence);
            TextViewBindingAdapter.setText(this.mboundView3, resultGetTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
