/*
 * View binding for a LinearLayout root containing a RecyclerView and a TextView. inflate inflates
 * the layout unattached, optionally adds it to the given parent, and passes it to bind. bind looks
 * up rv_emoji and then tv_tab_name by id and returns a holder with final references to them. If
 * either lookup comes back null, it throws a NullPointerException that names the missing id.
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

public final class EmojiSysModelListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEmoji;

  @NonNull
  public final android.widget.TextView tvTabName;

  private EmojiSysModelListLayoutBinding(@NonNull LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvEmoji, @NonNull android.widget.TextView tvTabName) {
    this.rootView = rootView;
    this.rvEmoji = rvEmoji;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSysModelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiSysModelListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so bind always gets the LinearLayout
    // root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.emoji_sys_model_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSysModelListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break leaves it pointing at the first child not
    // found. For example, a layout with rv_emoji but no tv_tab_name reports tv_tab_name.
    missingId: {
      id = R.id.rv_emoji;
      androidx.recyclerview.widget.RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }
      id = R.id.tv_tab_name;
      android.widget.TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }
      // The cast throws ClassCastException if bind is called on a view that is not a LinearLayout.
      return new EmojiSysModelListLayoutBinding((LinearLayout) rootView, rvEmoji, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example a package:id/rv_emoji form, instead
    // of the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
