/*
 * Binds an H5GameBean to a LinearLayout entry: the bean's icon URL goes into imgView and its game
 * name into nameView. The setter records a dirty bit and requests a rebind. executeBindings then
 * reads and clears the flags under the lock on this and pushes the current values. The container,
 * the title view and the spacer are only located and passed to the base type; the binding pass
 * does not touch them.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.main.H5GameBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.H5GameTextView;

public class LayoutH5GameBindingImpl extends LayoutH5GameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363518, 3);
        sViewsWithIds.put(2131363900, 4);
        sViewsWithIds.put(2131362848, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;
    // bit 0 (0x1L): game bean changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = -1L;

    public LayoutH5GameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: slot 0 is the root, slots 1 and 2 are imgView and nameView, and
        // slots 3 to 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutH5GameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's (spacerView, gameContainer,
        // gameTitleView), which is why the slots are passed as 5, 3, 4.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (LinearLayout) bindings[3]
            , (H5GameTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // imgView and nameView are final fields declared at the end of the class. Java requires
        // them to be assigned here, before invalidateAll runs.
        this.imgView = (RoundImageView) bindings[1];
        this.imgView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x2 ensures the first binding pass runs even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the only one this layout accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (23 == variableId) {
            setH5GameBean((H5GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setH5GameBean(@Nullable H5GameBean H5GameBean) {
        this.h5GameBean = H5GameBean;
        // The 0x1 bit is ORed in so a pending full rebind is not dropped; a bean set straight
        // after construction gives flags of 0x3.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a set made during the pass marks the
        // flags again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String h5GameBeanGameName = null;
        String h5GameBeanGameIcon = null;
        H5GameBean bean = h5GameBean;

        // With a null bean, the icon URL and the name both stay null and are still pushed to the
        // views below, so the previous game's values are replaced.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    h5GameBeanGameName = bean.getGameName();
                    h5GameBeanGameIcon = bean.getGameIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImagePlaceholder(this.imgView, h5GameBeanGameIcon, null);
            TextViewBindingAdapter.setText(this.nameView, h5GameBeanGameName);
        }
    }
    /**
     * This view is assigned from slot 2 in the constructor and receives the game name.
     */
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RoundImageView imgView;
}
