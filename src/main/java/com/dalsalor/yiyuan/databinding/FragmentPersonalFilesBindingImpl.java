package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public class FragmentPersonalFilesBindingImpl extends FragmentPersonalFilesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 hold views with ids. Slot 0 is the root, which makes the 12 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.layout_personal_file_container, 1);
        sViewsWithIds.put(R.id.personal_file_gift_miss, 2);
        sViewsWithIds.put(R.id.personal_file_game_icon, 3);
        sViewsWithIds.put(R.id.personal_file_game_recycler, 4);
        sViewsWithIds.put(R.id.personal_file_coupon_container, 5);
        sViewsWithIds.put(R.id.personal_file_gift_refresh, 6);
        sViewsWithIds.put(R.id.personal_file_gift_recycler, 7);
        sViewsWithIds.put(R.id.personal_file_gift_container, 8);
        sViewsWithIds.put(R.id.personal_file_coupon_refresh, 9);
        sViewsWithIds.put(R.id.personal_file_coupon_miss, 10);
        sViewsWithIds.put(R.id.personal_file_coupon_recycler, 11);
    }
    // views
    @NonNull
    public final com.dalsalor.common.view.ObservableScrollView mboundView0;
    // 0x2 requests a full rebind
    public long mDirtyFlags = -1L;

    public FragmentPersonalFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields take their views by slot. For example, the first image field gets bindings[10],
        // the view with id personal_file_coupon_miss, and the last text field gets bindings[2],
        // personal_file_gift_miss.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be an ObservableScrollView, or the cast throws ClassCastException.
        this.mboundView0 = (com.dalsalor.common.view.ObservableScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag this class uses. hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Only 217 is handled. Any other id returns false and changes nothing.
        if (217 == variableId) {
            setResult((com.dalsalor.yiyuan.bean.personal.PersonalFilesResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalFilesResult Result) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mResult = Result;
    }

    @Override
    public void executeBindings() {
        // Clears pending flags without touching any view. Result has no effect on the layout here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
