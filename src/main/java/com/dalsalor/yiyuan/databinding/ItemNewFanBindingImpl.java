/*
 * Binds one Result to a fan list item: avatar image, nickname, focus text, profile, and a divider
 * that is shown only when readStatus is 0. setResult (variable id 23) stores the value and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears both bits under the lock and
 * writes all five bound views when either bit is set. container and statusView are mapped only so
 * they can be reached as fields; they receive no bound values.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

public class ItemNewFanBindingImpl extends ItemNewFanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions, so they are mapped by id into slots 6
        // and 7 of the eight-slot array.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.statusView, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View dividerView;

    public ItemNewFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNewFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the views come from slots 6, 1, 2, 5, 4
        // and 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        // Only views that were mapped through binding tags have those tags cleared; container and
        // statusView were found by id and are left alone.
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.focusTextView.setTag(null);
        this.profileView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and falls within the 0x3 mask that
                // executeBindings checks.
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
        // 23 is the only id accepted; any other id returns false and leaves the state unchanged.
        if (23 == variableId) {
            setResult((com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Called after the lock is released, so the rebind request is not made while holding the
        // monitor.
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
            // Taking and zeroing the bits together lets a setResult that runs during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result result = mResult;
        java.lang.String resultGetIcon = null;
        int resultReadStatus = 0;
        java.lang.String resultNickname = null;
        boolean resultReadStatusEquals0 = false;
        java.lang.String resultProfile = null;
        java.lang.String resultFocusText = null;

        // With a null result, readStatus stays 0, so the divider is shown while the icon and all
        // texts are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (result != null) {
                    // read Result.icon
                    resultGetIcon = result.getIcon();
                    // read Result.readStatus
                    resultReadStatus = result.getReadStatus();
                    // read Result.nickname
                    resultNickname = result.getNickname();
                    // read Result.profile
                    resultProfile = result.getProfile();
                    // read Result.focusText
                    resultFocusText = result.getFocusText();
                }


                // read Result.readStatus == 0
                resultReadStatusEquals0 = (resultReadStatus) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.dividerView, resultReadStatusEquals0);
            // Passes the icon URL, which may be null, with a null placeholder argument to the
            // project's image adapter.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.avatarView, resultGetIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, resultNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusTextView, resultFocusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileView, resultProfile);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
