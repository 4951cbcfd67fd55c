/*
 * Abstract data-binding base for a bottom dialog layout. It exposes the title and subtitle text
 * views and a bindable click listener that the concrete subclass stores and uses in its click
 * callbacks. inflate builds the binding from the layout resource using the default binding
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.dialog.BottomHeadDialog;

public abstract class DialogBottomheadBinding extends ViewDataBinding {

    /**
     * The subclass reads this field at click time, so replacing it changes which listener later
     * clicks reach.
     */
    @Bindable
    public BottomHeadDialog.ClickListener mListener;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public DialogBottomheadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * The implementation must store the listener and schedule a rebind.
     */
    public abstract void setListener(@Nullable BottomHeadDialog.ClickListener listener);

    @NonNull
    public static DialogBottomheadBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the component registered through DataBindingUtil, if any.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomheadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return ViewDataBinding.<DialogBottomheadBinding>inflateInternal(inflater, 2131558603, null, false, component);
    }
}
