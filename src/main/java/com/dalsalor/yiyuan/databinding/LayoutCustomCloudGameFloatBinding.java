package com.dalsalor.yiyuan.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object that will directly hold references to the
 * View objects that have an android:id in a View defined
 * in a layout file. This will avoid needing to call findViewById
 * for views that have IDs.
 */

public final class LayoutCustomCloudGameFloatBinding implements ViewBinding {
    /**
     * This field is not final and is never assigned in this class. getRoot returns whatever has
     * been stored in it.
     */
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
