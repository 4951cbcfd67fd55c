/*
 * Binds a layout rooted in a LinearLayout whose only required child is a warning text view, stored
 * in a final field. Both inflate overloads end in bind, so a layout that lacks that view fails
 * when the binding is created rather than on later use.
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

import com.dalsalor.yiyuan.R;

public final class ItemWelfareApplyWarningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvWarning;

  private ItemWelfareApplyWarningBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView tvWarning) {
    this.rootView = rootView;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplyWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_apply_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyWarningBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to tv_warning, and its resource name becomes
    // part of the exception message.
    missingId: {
      id = R.id.tv_warning;
      android.widget.TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }
      // Casts the root to LinearLayout and throws ClassCastException for any other root type.
      return new ItemWelfareApplyWarningBinding((LinearLayout) rootView, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
