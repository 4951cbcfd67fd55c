/*
 * View binding that holds a LinearLayout root and five TextViews found inside it by id. Both
 * inflate overloads inflate the layout unattached, optionally add it to the parent, then hand the
 * root to bind. bind looks up each required child in a fixed order and either builds the immutable
 * holder or throws, naming the first id it could not find.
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

public final class DialogXiaohaoRecycleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView firstDescText;

  @NonNull
  public final android.widget.TextView secondDescText;

  @NonNull
  public final android.widget.TextView noRecycleText;

  @NonNull
  public final android.widget.TextView okRecycleText;

  @NonNull
  public final android.widget.TextView tipText;

  private DialogXiaohaoRecycleBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView firstDescText, @NonNull android.widget.TextView secondDescText, @NonNull android.widget.TextView noRecycleText, @NonNull android.widget.TextView okRecycleText, @NonNull android.widget.TextView tipText) {
    this.rootView = rootView;
    this.firstDescText = firstDescText;
    this.secondDescText = secondDescText;
    this.noRecycleText = noRecycleText;
    this.okRecycleText = okRecycleText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXiaohaoRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXiaohaoRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params and returns the
    // layout's own root, which bind needs. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.dialog_xiaohao_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXiaohaoRecycleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id is set before each
    // search, so after a break it holds the id of the view that was missing.
    missingId: {
      id = R.id.first_desc_text;
      android.widget.TextView firstDescText = ViewBindings.findChildViewById(rootView, id);
      if (firstDescText == null) {
        break missingId;
      }
      id = R.id.second_desc_text;
      android.widget.TextView secondDescText = ViewBindings.findChildViewById(rootView, id);
      if (secondDescText == null) {
        break missingId;
      }
      id = R.id.no_recycle_text;
      android.widget.TextView noRecycleText = ViewBindings.findChildViewById(rootView, id);
      if (noRecycleText == null) {
        break missingId;
      }
      id = R.id.ok_recycle_text;
      android.widget.TextView okRecycleText = ViewBindings.findChildViewById(rootView, id);
      if (okRecycleText == null) {
        break missingId;
      }
      id = R.id.tip_text;
      android.widget.TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new DialogXiaohaoRecycleBinding((LinearLayout) rootView, firstDescText, secondDescText, noRecycleText, okRecycleText, tipText);
    }
    // Example: if only tip_text is absent, the first four lookups succeed, id still holds
    // R.id.tip_text, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
