/*
 * Binds a LinearLayout row that holds one RecyclerView of images. inflate builds the row
 * unattached, adds it to the parent on request and passes it to bind. bind finds the list by id
 * and wraps it together with the root.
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

public final class ItemWelfareApplyImageAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The list found under image_list; bind will not build the holder without it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  private ItemWelfareApplyImageAddBinding(@NonNull LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView imageList) {
    this.rootView = rootView;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplyImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps, so bind gets the row and not the parent.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_apply_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyImageAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_list;
      androidx.recyclerview.widget.RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }
      return new ItemWelfareApplyImageAddBinding((LinearLayout) rootView, imageList);
    }
    // Reached only when image_list is absent; the resource name of that id is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
