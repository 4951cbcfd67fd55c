/*
 * Holds direct references to the views of one layout: a LinearLayout root, a ConstraintLayout and
 * two ImageViews. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by id in a fixed order and returns an instance only when all three are found.
 * Otherwise it throws, naming the first id that was missing. An instance keeps no state beyond the
 * four views it was built from.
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

/**
 * A plain view binding with no variables or rebinding. The fields are final and set once, so they
 * keep pointing at the views of the tree that was bound.
 */
public final class LayoutChatQuestionNextTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.ImageView secondIcon;

  @NonNull
  public final android.widget.ImageView firstIcon;

  private LayoutChatQuestionNextTipBinding(@NonNull LinearLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @NonNull android.widget.ImageView secondIcon, @NonNull android.widget.ImageView firstIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.secondIcon = secondIcon;
    this.firstIcon = firstIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatQuestionNextTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatQuestionNextTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view below only when asked. The parent
    // still supplies layout params, and bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.layout_chat_question_next_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatQuestionNextTipBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below while id still
    // holds the id that was not found. For example, if second_icon is absent, id equals
    // R.id.second_icon when the break runs.
    missingId: {
      id = R.id.content_layout;
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.second_icon;
      android.widget.ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }
      id = R.id.first_icon;
      android.widget.ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new LayoutChatQuestionNextTipBinding((LinearLayout) rootView, contentLayout, secondIcon, firstIcon);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
