/*
 * Wraps the root ConstraintLayout of a voucher item along with an AppCompatTextView and a
 * TextView. bind checks the two children in order, voucherView first, and either returns the
 * wrapper or throws a NullPointerException carrying the resource name of the first child it could
 * not find. inflate creates the root without attaching it and adds it to the parent itself only
 * when attachToParent is true.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpreadGameVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView voucherView;

  @NonNull
  public final TextView voucherTitle;

  public ItemSpreadGameVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView voucherView, @NonNull TextView voucherTitle) {
    this.rootView = rootView;
    this.voucherView = voucherView;
    this.voucherTitle = voucherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpreadGameVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(2131559152, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpreadGameVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the error path. The success path
    // returns from inside the block.
    missingId: {
      id = 2131365232;
      AppCompatTextView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      id = 2131365234;
      TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind works only on a root of that type.
      return new ItemSpreadGameVoucherBinding((ConstraintLayout) rootView, voucherView,
          voucherTitle);
    }
    // id still holds the value of the lookup that failed, so the message names that exact child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
