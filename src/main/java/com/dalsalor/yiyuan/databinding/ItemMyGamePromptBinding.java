/*
 * ViewBinding for a prompt item. inflate builds the item_my_game_prompt layout detached and
 * optionally adds it to the parent. bind looks up the title and value text views and fails with
 * the missing view's resource name if either one is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class ItemMyGamePromptBinding implements ViewBinding {

   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView valueText;

   public ItemMyGamePromptBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
       @NonNull TextView valueText) {
     this.rootView = rootView;
     this.titleText = titleText;
     this.valueText = valueText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemMyGamePromptBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates detached and adds the view by hand, so when attachToParent is true, parent must
     // not be null or addView throws.
     View root = inflater.inflate(R.layout.item_my_game_prompt, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemMyGamePromptBinding bind(@NonNull View rootView) {
     // id holds the last looked-up view so a missing one can be reported by name.
     int id;
     // Any failed lookup breaks out of this block to the throw below; only a full match reaches
     // the return.
     missingId: {
       id = R.id.title_text;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = R.id.value_text;
       TextView valueText = ViewBindings.findChildViewById(rootView, id);
       if (valueText == null) {
         break missingId;
       }

       // The root itself must be a LinearLayout, or this cast throws ClassCastException.
       return new ItemMyGamePromptBinding((LinearLayout) rootView, titleText, valueText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
