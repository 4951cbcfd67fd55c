/*
 * Binds a layout with a LinearLayout root and two indicator child views. inflate turns the layout
 * resource into views and hands the root to bind. bind looks up both children by ID and wraps them
 * with the root in a holder of final fields. If either child is absent it throws a
 * NullPointerException naming that resource, so a caller gets every reference or none.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterPlayGameIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View indicatorFirst;

  @NonNull
  public final View indicatorSecond;

  public AdapterPlayGameIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorFirst, @NonNull View indicatorSecond) {
    this.rootView = rootView;
    this.indicatorFirst = indicatorFirst;
    this.indicatorSecond = indicatorSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayGameIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the view is added
    // exactly once by hand below and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(2131558565, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayGameIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362951;
      View indicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFirst == null) {
        break missingId;
      }

      id = 2131365798;
      View indicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSecond == null) {
        break missingId;
      }

      return new AdapterPlayGameIndicatorBinding((LinearLayout) rootView, indicatorFirst,
          indicatorSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
