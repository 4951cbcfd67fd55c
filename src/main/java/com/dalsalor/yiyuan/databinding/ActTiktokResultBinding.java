/*
 * Wraps the act_tiktok_result layout, whose only bound view is its root LinearLayout; inflate
 * builds the view tree and bind casts its root into a new binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.R;

public final class ActTiktokResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Public, so any LinearLayout can be wrapped directly without going through bind.
   */
  public ActTiktokResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTiktokResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTiktokResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_tiktok_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTiktokResultBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActTiktokResultBinding((LinearLayout) rootView);
  }
}
