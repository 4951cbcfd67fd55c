package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link R.layout.tips_name_chart_game_dialog} 布局的 ViewBinding 实现
 */
public final class TipsNameChartGameDialogBinding implements ViewBinding {

    /**
     * 根视图
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View headerView;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final View footerView;

    @NonNull
    public final TextView titleText;

    public TipsNameChartGameDialogBinding(@NonNull LinearLayout rootView, @NonNull View headerView,
            @NonNull LinearLayout innerLayout, @NonNull View footerView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.innerLayout = innerLayout;
        this.footerView = footerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this binding
     *
     * @param inflater The LayoutInflater used as the source of views.
     * @param parent The parent to attach the inflated views to.
     * @param attachToParent A value indicating whether the inflated views are attached to the
     *                       parent.
     */
    @NonNull
    public static TipsNameChartGameDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand so bind() always receives the layout root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(2131559591, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the source view to a new instance of this binding
     *
     * @param view The source view.
     */
    @NonNull
    public static TipsNameChartGameDialogBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out with id still holding the view id that was not found,
        // which the exception then names.
        missingId: {
            id = 2131362298;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }

            // The root view itself serves as innerLayout and is also passed as rootView; it must
            // be a LinearLayout or this cast throws ClassCastException.
            LinearLayout innerLayout = (LinearLayout) view;

            id = 2131363696;
            View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingId;
            }

            id = 2131363806;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            return new TipsNameChartGameDialogBinding(innerLayout, headerView, innerLayout,
                    footerView, titleText);
        }
        // The resource name, not the raw number, goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
