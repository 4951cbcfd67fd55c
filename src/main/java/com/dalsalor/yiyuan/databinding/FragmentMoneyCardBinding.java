/*
 * Declares the four view fields of the money card layout and inflates that layout through the data
 * binding runtime, which returns the concrete subclass. This class declares no bound variable, so
 * it only carries views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public abstract class FragmentMoneyCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order (icon, title, content layout, value) differs from the field order. A
     * subclass must pass views in this constructor order, or the fields will hold the wrong views.
     */
    public FragmentMoneyCardBinding(Object component, View root, int localFieldCount,
            ImageView iconImage, TextView titleText, LinearLayout contentLayout,
            TextView valueText) {
        super(component, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
    }

    @NonNull
    public static FragmentMoneyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMoneyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passes the parent and attachToParent through, so the inflater can attach the root itself
        // and apply the parent's layout params.
        return ViewDataBinding.<FragmentMoneyCardBinding>inflateInternal(inflater,
                R.layout.fragment_money_card, parent, attachToParent, component);
    }
}
