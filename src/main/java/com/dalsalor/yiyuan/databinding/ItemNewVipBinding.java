/*
 * Binds a LinearLayout item holding two text views and a divider view. inflate builds the view
 * tree from a layout resource id and passes it to bind. bind looks up each child by id and either
 * returns the filled binding or throws, naming the first id it could not find.
 */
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

public final class ItemNewVipBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View divider;

  public ItemNewVipBinding(@NonNull LinearLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull View divider) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind works on the fresh tree; when attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(2131559055, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewVipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break from the labelled block leaves id
    // holding the one that failed, and the code after the block turns that id into a resource
    // name.
    missingId: {
      id = 2131365207;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131365518;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = 2131365614;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemNewVipBinding((LinearLayout) rootView, leftText, rightText, divider);
    }
    // getResourceName gives the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
