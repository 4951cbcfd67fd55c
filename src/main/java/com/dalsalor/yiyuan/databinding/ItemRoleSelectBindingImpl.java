/*
 * Concrete binding for the role-selection item. It maps four views from the inflated tree and,
 * when the role changes, shows the role and server names as text and picks one of two icon
 * drawables by the role's selection state. setRole and invalidateAll only set dirty bits and
 * request a rebind. executeBindings snapshots and clears the bits under the lock, reads the bean
 * once and applies all three view updates together.
 */
package com.dalsalor.yiyuan.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.welfare.RoleBean;

public class ItemRoleSelectBindingImpl extends ItemRoleSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView serverName;

    public ItemRoleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 role name, 2 server name, 3 role icon, matching the casts in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRoleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.roleIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serverName = (TextView) bindings[2];
        this.serverName.setTag(null);
        this.roleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. The 0x3 checks in executeBindings include it, so
                // the first pass fills every view.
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
        // Only variable ID 7 is accepted, the same ID passed to notifyPropertyChanged in setRole;
        // any other ID returns false.
        if (7 == variableId) {
            setRole((RoleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRole(@Nullable RoleBean Role) {
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            // The mask is cleared while holding the lock, so a setRole during binding sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        RoleBean role = mRole;

        java.lang.String roleServerName = null;
        java.lang.String roleRoleName = null;
        Drawable roleSelectDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean roleSelect = false;
                // A null role leaves both names null and roleSelect false, so the views show empty
                // text and the unselected drawable.
                if(role != null) {
                    roleSelect = role.getSelect();
                    roleServerName = role.getServerName();
                    roleRoleName = role.getRoleName();
                }
                if (((dirtyFlags & 0x3L) != 0)) {
                    if(roleSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // selected and unselected icon drawables
                Context context = this.roleIcon.getContext();
                // Example: if getSelect() returns true the first drawable ID is chosen, otherwise
                // the second. Loading through AppCompatResources with the icon's own context
                // resolves the drawable against that view's theme.
                roleSelectDrawable = AppCompatResources.getDrawable(context, roleSelect ? 2131231756 : 2131232056);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All three updates run whenever either the role bit or the full-rebind bit is set;
            // the views are never updated separately.
            ImageViewBindingAdapter.setImageDrawable(this.roleIcon, roleSelectDrawable);
            TextViewBindingAdapter.setText(this.serverName, roleServerName);
            TextViewBindingAdapter.setText(this.roleName, roleRoleName);
        }
    }
    // dirty flags: 0x1 role, 0x2 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
