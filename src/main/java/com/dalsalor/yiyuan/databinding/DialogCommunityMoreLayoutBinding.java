/*
 * View binding for a RadiusCardView root with a single WrapContentRecyclerView child. Both inflate
 * overloads end in bind. bind looks the list up by id and throws a NullPointerException carrying
 * the resource name if the list is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.card.RadiusCardView;
import com.dalsalor.yiyuan.main.home.view.WrapContentRecyclerView;

public final class DialogCommunityMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final WrapContentRecyclerView recyclerView;

  public DialogCommunityMoreLayoutBinding(@NonNull RadiusCardView rootView,
      @NonNull WrapContentRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent-derived layout params and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558620, parent, false);
    // attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131364286;
      WrapContentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogCommunityMoreLayoutBinding((RadiusCardView) rootView, recyclerView);
    }
    // Reached only through the break, while id still holds the value that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
