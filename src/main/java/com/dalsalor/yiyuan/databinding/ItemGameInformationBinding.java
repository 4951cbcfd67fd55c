/*
 * Plain view binding for the game information item: inflate creates the layout, and bind looks up
 * the content layout, text view and image view by id under the root. All four views are kept as
 * final fields. No data variables or rebind state exist, so callers set view contents directly.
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

public final class ItemGameInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.ImageView imageView;

  private ItemGameInformationBinding(@NonNull LinearLayout rootView, @NonNull android.widget.RelativeLayout contentLayout, @NonNull android.widget.TextView textView, @NonNull android.widget.ImageView imageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, so attaching is decided by the check below;
    // with attachToParent true, parent has to be non-null for addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_game_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInformationBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so bind expects the item's root view itself rather than
    // one of its children.
    return new ItemGameInformationBinding((LinearLayout) rootView, (android.widget.RelativeLayout) rootView.findViewById(R.id.content_layout), (android.widget.TextView) rootView.findViewById(R.id.text_view), (android.widget.ImageView) rootView.findViewById(R.id.image_view));
  }
}
