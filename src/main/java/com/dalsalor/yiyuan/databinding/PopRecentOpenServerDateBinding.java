/*
 * View binding for a layout with a LinearLayout root and a RecyclerView kept as dateList. inflate
 * builds the tree and calls bind. bind looks up the list by id and either returns a binding
 * holding both views or throws a NullPointerException naming the missing id.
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

public final class PopRecentOpenServerDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dateList;

  private PopRecentOpenServerDateBinding(@NonNull LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView dateList) {
    this.rootView = rootView;
    this.dateList = dateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecentOpenServerDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecentOpenServerDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and the manual addView below attaches when asked;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.pop_recent_open_server_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecentOpenServerDateBinding bind(@NonNull View rootView) {
    int id;
    // A missing list breaks out of this block with id still set, so the error names the exact
    // view.
    missingId: {
      id = R.id.date_list;
      androidx.recyclerview.widget.RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new PopRecentOpenServerDateBinding((LinearLayout) rootView, dateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
