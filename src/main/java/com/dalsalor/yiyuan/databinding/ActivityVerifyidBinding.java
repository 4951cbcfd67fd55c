/*
 * Binds the views of one inflated screen layout to typed public fields so callers can reach them
 * without their own lookups. Callers start at either inflate overload, which inflates the layout
 * and hands the root to bind. bind looks up eleven children by id in a fixed order and then either
 * builds the holder or throws. The constructor only stores the references, and getRoot returns the
 * outer LinearLayout that contains all of them.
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
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.game.sdk.R;

public final class ActivityVerifyidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final CommitTextView commitView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Stores each reference as given, with no checks of its own; bind is the path that has already
   * rejected a null for every one of the eleven children.
   */
  public ActivityVerifyidBinding(@NonNull LinearLayout rootView,
      @NonNull EditText firstEditText, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull EditText secondEditText, @NonNull CommitTextView commitView,
      @NonNull TextView firstTextView, @NonNull TitleLayout titleLayout,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.secondEditText = secondEditText;
    this.commitView = commitView;
    this.firstTextView = firstTextView;
    this.titleLayout = titleLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params
    // while leaving the add to the next step; when attachToParent is true, parent must be non-null
    // for addView to work.
    View root = inflater.inflate(2131558554, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyidBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing child can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks out of this block on a null result, so no
    // later lookup runs and the code after the block sees the id that failed. For example, if
    // firstEditText and firstLayout are found but secondLayout is not, id is left at the third
    // value and the error names that resource.
    missingId: {
      id = 2131362330;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = 2131363461;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131363634;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131363635;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = com.yaoyue.release.boxlibrary.R.id.ok;
      CommitTextView commitView = ViewBindings.findChildViewById(rootView, id);
      if (commitView == null) {
        break missingId;
      }

      id = 2131364736;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131364956;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131365207;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131365510;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other view class makes this
      // line throw ClassCastException even though all eleven children were found.
      return new ActivityVerifyidBinding((LinearLayout) rootView, firstEditText, firstLayout,
          secondLayout, thirdLayout, secondEditText, commitView, firstTextView, titleLayout,
          secondTextView, thirdTextView, fourthTextView);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; an id
    // with no such name makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a bad layout must catch NullPointerException here, and the
    // message carries the resolved name of the first child that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
