/*
 * Holds the one text view of a content row rooted in a LinearLayout. Inflating a new view and
 * binding an existing one both end in bind, which throws NullPointerException naming tv_content if
 * that child is absent.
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

public final class ItemWelfareDetailContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvContent;

  private ItemWelfareDetailContentBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false, and the view is added by hand only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so on a break id still equals tv_content and its resource name
    // goes into the message.
    missingId: {
      id = R.id.tv_content;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      // ClassCastException results if the root is not a LinearLayout.
      return new ItemWelfareDetailContentBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
