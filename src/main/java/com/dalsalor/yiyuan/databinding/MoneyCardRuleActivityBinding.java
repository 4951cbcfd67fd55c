/*
 * Holds the views of a rules screen layout for direct field access. inflate creates the tree
 * unattached, adds it to a parent when asked, and passes it to bind. bind requires five children
 * by id in a fixed order and throws naming the first one that is absent. vNavTop is the exception:
 * the constructor looks it up itself and does not require it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

public final class MoneyCardRuleActivityBinding implements ViewBinding {

  @NonNull
  public final View vNavTop;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View divider;

  public MoneyCardRuleActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull Toolbar toolbar, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull View divider) {
    // findViewById returns null when no view has this id, so unlike the lookups in bind, a missing
    // vNavTop does not throw.
    this.vNavTop = rootLayout.findViewById(com.dalsalor.yiyuan.R.id.vNavTop);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MoneyCardRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyCardRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself comes back for bind.
    View root = inflater.inflate(2131559363, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyCardRuleActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the lookup that
    // failed. For example, if the toolbar is missing the exception names the toolbar's id, and the
    // later views are never searched.
    missingId: {
      id = 2131363032;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364676;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364985;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131365616;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MoneyCardRuleActivityBinding((ConstraintLayout) rootView, imageView, toolbar,
          textView1, textView2, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
