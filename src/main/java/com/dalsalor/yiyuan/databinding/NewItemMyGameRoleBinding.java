/*
 * Binds a game-role list row. inflate builds the row, and bind finds the divider, level and name
 * views under it and returns them with the root cast to ConstraintLayout. A missing child stops
 * bind with a NullPointerException that names that view's resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class NewItemMyGameRoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView roleLevelText;

  @NonNull
  public final TextView roleNameText;

  public NewItemMyGameRoleBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull TextView roleLevelText, @NonNull TextView roleNameText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.roleLevelText = roleLevelText;
    this.roleNameText = roleNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemMyGameRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params still come from the parent, then adds the
    // view itself when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_my_game_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemMyGameRoleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, level, name. id tracks the current one, so the first
    // missing view is the one reported.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.role_level_text;
      TextView roleLevelText = ViewBindings.findChildViewById(rootView, id);
      if (roleLevelText == null) {
        break missingId;
      }

      id = R.id.role_name_text;
      TextView roleNameText = ViewBindings.findChildViewById(rootView, id);
      if (roleNameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a ConstraintLayout. It
      // runs only after all three children are found.
      return new NewItemMyGameRoleBinding((ConstraintLayout) rootView, dividerView, roleLevelText,
          roleNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
