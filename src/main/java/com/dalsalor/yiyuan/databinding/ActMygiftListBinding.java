/*
 * View binding for a layout whose root is a LinearLayout holding a SwipeRefreshLayout, a
 * LoadSwipeRecycleView, an ImageView and a TitleLayout. inflate builds the view tree and hands it
 * to bind. bind looks up each required child by id and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActMygiftListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final com.dalsalor.yiyuan.custom.recycleview.LoadSwipeRecycleView roundIcon;

  @NonNull
  public final android.widget.ImageView firstIcon;

  @NonNull
  public final com.dalsalor.yiyuan.custom.TitleLayout container;

  private ActMygiftListBinding(@NonNull LinearLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, @NonNull com.dalsalor.yiyuan.custom.recycleview.LoadSwipeRecycleView roundIcon, @NonNull android.widget.ImageView firstIcon, @NonNull com.dalsalor.yiyuan.custom.TitleLayout container) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.roundIcon = roundIcon;
    this.firstIcon = firstIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMygiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMygiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params
    // without adding the view. The view is added below only when attachToParent is true.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.act_mygift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMygiftListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every lookup break out to the same failure path. id always holds the
    // id last tried, which names the missing view.
    missingId: {
      id = R.id.refresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      id = R.id.round_icon;
      com.dalsalor.yiyuan.custom.recycleview.LoadSwipeRecycleView roundIcon = ViewBindings.findChildViewById(rootView, id);
      if (roundIcon == null) {
        break missingId;
      }
      id = R.id.first_icon;
      android.widget.ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.container;
      com.dalsalor.yiyuan.custom.TitleLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ActMygiftListBinding((LinearLayout) rootView, refresh, roundIcon, firstIcon, container);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
