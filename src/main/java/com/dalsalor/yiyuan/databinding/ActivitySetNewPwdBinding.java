/*
 * Holds direct references to the views of the set-new-password layout, so callers look each view
 * up only once. inflate turns the layout into a view tree and hands it to bind. bind looks up six
 * child views in a fixed order and stops at the first one that is absent, reporting its resource
 * name in a NullPointerException. The fields are final and set only through the constructor, so a
 * binding either holds all seven views or is never built.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.CommitTextView;
import com.yaoyue.release.boxlibrary.R;

public final class ActivitySetNewPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final CommitTextView commitButton;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final TextView hintText;

  public ActivitySetNewPwdBinding(@NonNull LinearLayout rootLayout, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull CommitTextView commitButton,
      @NonNull LinearLayout innerLayout, @NonNull EditText thirdEditText,
      @NonNull TextView hintText) {
    this.rootLayout = rootLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.commitButton = commitButton;
    this.innerLayout = innerLayout;
    this.thirdEditText = thirdEditText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply to the root.
    // The add happens below, and only when requested, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_set_new_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPwdBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the id
    // of the view that was not found.
    int id;
    missingId: {
      id = R.id.first_edit_text;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.ok;
      CommitTextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.third_edit_text;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so the layout's root must be a
      // LinearLayout.
      return new ActivitySetNewPwdBinding((LinearLayout) rootView, firstEditText, secondEditText,
          commitButton, innerLayout, thirdEditText, hintText);
    }
    // Example: if first_edit_text is found but second_edit_text is not, id still holds
    // second_edit_text's id here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
