/*
 * Wraps an ObservableScrollView as a view binding root; getRoot returns the rootView field as it
 * stands, so it is null if never assigned.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.ObservableScrollView;

public final class LayoutGameInfoOpenBinding implements ViewBinding {

    @NonNull

    public ObservableScrollView rootView;

    @Override
    @NonNull
    public ObservableScrollView getRoot() {
        return rootView;
    }


}
