/*
 * Concrete binding for the role-name item. It maps the inflated tree into five slots and keeps a
 * dirty-bit mask of which variables changed. Setters and invalidateAll only set bits and request a
 * rebind. executeBindings later snapshots and clears the mask under the lock, then updates only
 * the views whose inputs are dirty: the account's display name and selection go to the text and
 * icon, and the separate select flag goes to firstView.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean;

public class ItemRoleNameBindingImpl extends ItemRoleNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365632, 4);
    }
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView roleServerName;
    @NonNull
    public final ImageView selectedIcon;

    public ItemRoleNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRoleNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[4]
            );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.roleServerName = (TextView) bindings[1];
        this.roleServerName.setTag(null);
        this.selectedIcon = (ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        this.firstView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, because bit 0x4 alone covers every view:
                // each check in executeBindings includes it.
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
        if (144 == variableId) {
            setSelect((boolean) variable);
        }
        else if (130 == variableId) {
            setAccount((GameAccountsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            // Bit 0x1 dirties only firstView's selection; the account views stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable GameAccountsBean Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x2 dirties the server-name text and the selected icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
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
            // The mask is swapped to zero under the lock, so a setter arriving during binding
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean select = mSelect;
        GameAccountsBean account = mAccount;

        java.lang.String accountShowRoleServerName = null;
        boolean accountSelect = false;

        // Example: after setAccount alone the mask is 0x2. 0x2 & 0x6 is nonzero, so the text and
        // icon update, while 0x2 & 0x5 is zero, so firstView keeps its state. A null account
        // yields null text and an unselected icon.
        if ((dirtyFlags & 0x6L) != 0) {
                if(account != null) {
                    accountShowRoleServerName = account.getShowRoleServerName();
                    accountSelect = account.isSelect();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.roleServerName, accountShowRoleServerName);
            ViewBindingAdapter2.bindSelected(this.selectedIcon, accountSelect);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // firstView reflects the item-level select flag, which is separate from the account's
            // own isSelect value used for the icon.
            ViewBindingAdapter2.bindSelected(this.firstView, select);
        }
    }
    // dirty flags: 0x1 select, 0x2 account, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
