/*
 * Wraps a list item's layout and keeps its LinearLayout root, one image view and one divider view
 * as fields, so callers skip repeated lookups. inflate builds the view tree without attaching it,
 * adds it to the parent itself when asked, and hands the root to bind. bind looks up each required
 * child by id and fails fast when one is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoneyCardLotteryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  public MoneyCardLotteryItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imageView, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MoneyCardLotteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root itself comes back and can be passed to
    // bind; attaching is done on the next step instead.
    View root = inflater.inflate(2131559360, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyCardLotteryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first child that was not found, and the exception names that resource.
    missingId: {
      id = 2131363681;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363751;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new MoneyCardLotteryItemBinding((LinearLayout) rootView, imageView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
