/*
 * ViewBinding for a role item. inflate builds the item_my_game_role layout detached and optionally
 * adds it to the parent. bind looks up the level and name text views and fails with the missing
 * view's resource name if either one is absent.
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

public final class ItemMyGameRoleBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView levelText;

   @NonNull
   public final TextView nameText;

   public ItemMyGameRoleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView levelText,
       @NonNull TextView nameText) {
     this.rootView = rootView;
     this.levelText = levelText;
     this.nameText = nameText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemMyGameRoleBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates detached and adds the view by hand, so when attachToParent is true, parent must
     // not be null or addView throws.
     View root = inflater.inflate(R.layout.item_my_game_role, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemMyGameRoleBinding bind(@NonNull View rootView) {
     // id holds the last looked-up view so a missing one can be reported by name.
     int id;
     // Any failed lookup breaks out of this block to the throw below; only when both views are
     // found does the return run.
     missingId: {
       id = R.id.level_text;
       TextView levelText = ViewBindings.findChildViewById(rootView, id);
       if (levelText == null) {
         break missingId;
       }

       id = R.id.name_text;
       TextView nameText = ViewBindings.findChildViewById(rootView, id);
       if (nameText == null) {
         break missingId;
       }

       // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
       return new ItemMyGameRoleBinding((ConstraintLayout) rootView, levelText, nameText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
