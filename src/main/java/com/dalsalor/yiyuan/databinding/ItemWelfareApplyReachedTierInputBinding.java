/*
 * Binds a reached-tier input row: a LinearLayout holding one EditText and three text views.
 * inflate builds the row unattached, adds it to the parent on request and passes it to bind. bind
 * looks the four children up by id and returns a holder only when all are found. Otherwise it
 * throws with the missing view's resource name.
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

public final class ItemWelfareApplyReachedTierInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only EditText in the row; the other three children are plain TextViews.
   */
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView firstText;

  private ItemWelfareApplyReachedTierInputBinding(@NonNull LinearLayout rootView, @NonNull android.widget.EditText etInput, @NonNull android.widget.TextView secondText, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView firstText) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.secondText = secondText;
    this.titleText = titleText;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyReachedTierInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplyReachedTierInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the row itself for bind.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_apply_reached_tier_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyReachedTierInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_input, second_text, title_text, first_text, and id always holds
    // the one being checked. If title_text is missing, for example, the break leaves id at
    // title_text, the message names it, and first_text is never checked.
    missingId: {
      id = R.id.et_input;
      android.widget.EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }
      id = R.id.second_text;
      android.widget.TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.first_text;
      android.widget.TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      return new ItemWelfareApplyReachedTierInputBinding((LinearLayout) rootView, etInput, secondText, titleText, firstText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
