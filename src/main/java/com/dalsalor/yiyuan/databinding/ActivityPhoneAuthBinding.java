/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one LoadinIMG with the
 * id loading. inflate builds the view tree and passes it to bind. bind looks up the child and
 * throws a NullPointerException naming the id if the child is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.luck.picture.lib.R;

public final class ActivityPhoneAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadinIMG loading;

  public ActivityPhoneAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadinIMG loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. It is then added manually only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(2131558536, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAuthBinding bind(@NonNull View rootView) {
    LoadinIMG loading = ViewBindings.findChildViewById(rootView, R.id.loading);
    // The missing id is turned into its resource name so that the exception message shows which
    // view was absent.
    if (loading == null) {
      String missingId = rootView.getResources().getResourceName(R.id.loading);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityPhoneAuthBinding((ConstraintLayout) rootView, loading);
  }
}
