/*
 * Concrete binding for the main screen layout. A static table maps view ids to slots in the array
 * built by mapBindings, the constructor casts those slots to view types for the base class, and
 * executeBindings pushes alpha onto two views. Setters and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind; executeBindings takes and clears the bits in one
 * locked step before acting on them. secondaryAlpha is stored without setting a dirty bit.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.InterceptViewPage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yaoyue.release.boxlibrary.R;

public class MoneyCardMainActivityBindingImpl extends MoneyCardMainActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slot indices into the bindings array, and the constructor casts each index to
        // a fixed type, so an index changed here must change there too. Slots 0, 1 and 2 have no
        // entry; they are the root and the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362271, 3);
        sViewsWithIds.put(2131361945, 4);
        sViewsWithIds.put(2131364765, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(2131364461, 7);
        sViewsWithIds.put(2131363291, 8);
        sViewsWithIds.put(2131365198, 9);
        sViewsWithIds.put(2131365611, 10);
        sViewsWithIds.put(2131365427, 11);
        sViewsWithIds.put(2131365466, 12);
        sViewsWithIds.put(2131365848, 13);
        sViewsWithIds.put(2131364753, 14);
        sViewsWithIds.put(2131363034, 15);
        sViewsWithIds.put(2131365018, 16);
        sViewsWithIds.put(2131363401, 17);
        sViewsWithIds.put(2131362737, 18);
        sViewsWithIds.put(R.id.tvCountDown, 20);
        sViewsWithIds.put(R.id.vStatusBarTop, 21);
        sViewsWithIds.put(2131361907, 19);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public MoneyCardMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public MoneyCardMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[19]
            , (AppBarLayout) bindings[4]
            , (CoordinatorLayout) bindings[3]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[17]
            , (Space) bindings[7]
            , (Toolbar) bindings[14]
            , (CollapsingToolbarLayout) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[10]
            , (View) bindings[2]
            , (View) bindings[1]
            , (InterceptViewPage) bindings[13]
            , (TextView) bindings[20]
            , (View) bindings[21]
            );
        // Clears the tags on the root and on the two alpha targets once mapping has used them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even if alpha was never set; a null
        // alpha then unboxes to 0f, leaving view2 and view3 fully transparent.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already forces every expression to
                // re-run.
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
        // Any id other than the two handled returns false, telling the caller the variable does
        // not belong to this layout.
        if (3 == variableId) {
            setSecondaryAlpha((Float) variable);
        }
        else if (2 == variableId) {
            setAlpha((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondaryAlpha(@Nullable Float Alpha) {
        this.secondaryAlpha = Alpha;
    }
    @Override
    public void setAlpha(@Nullable Float Alpha) {
        this.alpha = Alpha;
        synchronized(this) {
            // Bit 0x2 marks alpha as changed; property listeners are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running at the same time lands in the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float alpha = this.alpha;

        // Mask 0x6 covers both the alpha bit and the full-rebind bit. After setAlpha on a bound
        // layout the flags are 0x2, and 0x2 & 0x6 = 2, so both views get the new alpha.
        if ((dirtyFlags & 0x6L) != 0) {
            // read alpha
            float alphaJavaLangObjectNull = 0.0f;

            alphaJavaLangObjectNull = ViewDataBinding.safeUnbox(alpha);

            // View.setAlpha needs API level 11, hence the check of the build SDK level.
            if(getBuildSdkInt() >= 11) {

                    view2.setAlpha(alphaJavaLangObjectNull);
                    view3.setAlpha(alphaJavaLangObjectNull);
            }
        }
    }
    // dirty flags: 0x2L alpha changed, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
