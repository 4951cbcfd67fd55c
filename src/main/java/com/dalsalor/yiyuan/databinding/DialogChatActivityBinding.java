/*
 * Abstract data-binding base for a chat activity dialog layout with four text views and two
 * divider views. It declares no bindable variables. inflate builds the binding from the layout
 * resource, by default through the registered component, and leaves the root unattached for the
 * caller to place.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChatActivityBinding extends ViewDataBinding {

    @NonNull
    public final View firstDivider;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The parameter order differs from the field order: both dividers come first, then the texts
     * from first to fourth. A subclass must pass its view slots in this order.
     */
    public DialogChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View firstDivider, View secondDivider, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static DialogChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered through DataBindingUtil, if any.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChatActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, and returns the binding typed to this
        // class.
        return ViewDataBinding.<DialogChatActivityBinding>inflateInternal(inflater, 2131558604, null, false, component);
    }
}
