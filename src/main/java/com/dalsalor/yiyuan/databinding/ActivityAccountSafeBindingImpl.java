/*
 * Keeps the username, phone-state and authentication-status texts in step with a UserData object,
 * and routes taps on four rows to a ClickListener as indices 0 to 3. Setters record what changed
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those flags and
 * pushes only the affected values to the views. Taps go through IndexedClickListener objects that
 * call back into _internalCallbackOnClick, which reads the current handler at the moment of the
 * tap.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import app.click.ClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title layout has its own id; mapBindings stores it in slot 8, while slots 0 to
        // 7 hold the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364740, 8);
    }
    /**
     * Bit 0x1 marks userData as changed, 0x2 marks clickHandler, and 0x4 requests a full rebind.
     * The constructor ends with invalidateAll, so the -1 start value is replaced before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already selects every block in
                // executeBindings, because the text block's 0x5 mask includes it.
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
        // 215: userData, 119: clickHandler
        if (215 == variableId) {
            setUserData((com.dalsalor.yiyuan.bean.userinfo.UserData) variable);
        }
        else if (119 == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            // 0x1 makes the next executeBindings refresh the three texts but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Nothing in executeBindings depends on this bit. A new handler takes effect because
            // the click callback reads mClickHandler at the moment of each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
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
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataShowPhoneState = null;
        java.lang.String userDataShowAuthStatus = null;
        java.lang.String userDataUsername = null;
        com.dalsalor.yiyuan.bean.userinfo.UserData userData = mUserData;

        if ((dirtyFlags & 0x5L) != 0) {
                // When userData is null, the three strings stay null and the text views are set to
                // null.
                if (userData != null) {
                    // read userData.showPhoneState()
                    userDataShowPhoneState = userData.showPhoneState();
                    // read userData.showAuthStatus()
                    userDataShowAuthStatus = userData.showAuthStatus();
                    // read userData.getUsername()
                    userDataUsername = userData.getUsername();
                }
        }
        // Listeners are installed only on a full rebind; a userData change alone (0x1) skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        // Example: after setUserData, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero the texts are
        // rebound, while 0x1 & 0x4 is zero and the listeners are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userDataUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userDataShowPhoneState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userDataShowAuthStatus);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        ClickListener clickHandler = mClickHandler;

        // Source ids 1 to 4 belong to mboundView2, mboundView4, mboundView5 and mboundView7, and
        // reach the handler as 0, 1, 2 and 3. With a null handler the tap does nothing.
        switch(sourceId) {
            case 3: {
                // clickHandler != null
                if (clickHandler != null) {
                    clickHandler.onClick(2);
                }
                break;
            }
            case 4: {
                // clickHandler != null
                if (clickHandler != null) {
                    clickHandler.onClick(3);
                }
                break;
            }
            case 1: {
                // clickHandler != null
                if (clickHandler != null) {
                    clickHandler.onClick(0);
                }
                break;
            }
            case 2: {
                // clickHandler != null
                if (clickHandler != null) {
                    clickHandler.onClick(1);
                }
                break;
            }
        }
    }
}
