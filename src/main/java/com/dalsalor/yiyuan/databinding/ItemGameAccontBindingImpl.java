/*
 * Fills an account row from a UserAccountData. setUserAccount stores the account, sets dirty bit
 * 0x1, notifies property 217 and asks for a rebind. invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears those bits under a lock, then writes the username into nameText
 * and a localized prefix plus the login game name into accountText. The icon and title are only
 * located by id and are never written here.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.login.LoginData;
import com.lqsy.liuqi00.R;

public class ItemGameAccontBindingImpl extends ItemGameAccontBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // titleText and icon carry ids but no expressions, so they take slots 3 and 4 after the
        // root and the two bound text views.
        sViewsWithIds.put(2131364916, 3);
        sViewsWithIds.put(2131363019, 4);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout has no field in the parent class, so this class keeps its own
     * reference, taken from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemGameAccontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, nameText 1, accountText 2, titleText 3, icon 4, matching the casts
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGameAccontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits already set rather than OR-ing into them, because a full
                // refresh rebinds everything anyway.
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
        // 217 is the only variable id handled; other ids leave the binding unchanged and return
        // false.
        if (217 == variableId) {
            setUserAccount((LoginData.UserAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAccount(@Nullable LoginData.UserAccountData UserAccount) {
        this.mUserAccount = UserAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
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
            // Snapshot and reset happen together under the lock, so a concurrent setUserAccount
            // marks fresh work for the next pass.
            mDirtyFlags = 0;
        }
        String accountTextViewAndroidStringBindAccountLoginGame = null;
        LoginData.UserAccountData userAccount = mUserAccount;
        String userAccountLoginGameName = null;
        String nameTextUserAccountUsername = null;

        // Example: if loginGameName is null, accountText shows only the bind_account_login_game
        // string. A null account also sets nameText to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (userAccount != null) {
                    // read userAccount.username
                    nameTextUserAccountUsername = userAccount.getUsername();
                    // read userAccount.loginGameName
                    userAccountLoginGameName = userAccount.getLoginGameName();
                }

                // read @string/bind_account_login_game + (userAccount.loginGameName)
                accountTextViewAndroidStringBindAccountLoginGame = this.accountText.getResources().getString(R.string.bind_account_login_game) + (userAccountLoginGameName != null ? userAccountLoginGameName : "");
        }
        // Runs on both the new-account bit and the invalidate bit, so the text views are rewritten
        // even when the account itself is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.accountText, accountTextViewAndroidStringBindAccountLoginGame);
            TextViewBindingAdapter.setText(this.nameText, nameTextUserAccountUsername);
        }
    }
}
