/*
 * Binds one inflated layout to a ConstraintLayout root and eleven required child views, so callers
 * reach them through fields instead of findViewById. A binding is made either by inflate, which
 * builds the view tree and passes it to bind, or by calling bind directly on a tree inflated
 * elsewhere. bind looks up the children in a fixed order and either returns a fully filled binding
 * or throws, so every field of a returned instance refers to a view that was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.sq.sdk.cloudgame.R;

public final class ActivityGoGetpwdAuthLayoutBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final EditText editText;
  @NonNull public final TextView textView;
  @NonNull public final View lineView;
  @NonNull public final View separatorView;
  @NonNull public final LinearLayout linearLayout;
  @NonNull public final EditText secondEditText;
  @NonNull public final TextView firstTextView;
  @NonNull public final TextView secondTextView;
  @NonNull public final TextView thirdTextView;
  @NonNull public final TitleLayout titleLayout;
  @NonNull public final TextView voiceCodeView;

  public ActivityGoGetpwdAuthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView textView, @NonNull View lineView,
      @NonNull View separatorView, @NonNull LinearLayout linearLayout,
      @NonNull EditText secondEditText, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TitleLayout titleLayout, @NonNull TextView voiceCodeView) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
    this.lineView = lineView;
    this.separatorView = separatorView;
    this.linearLayout = linearLayout;
    this.secondEditText = secondEditText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.titleLayout = titleLayout;
    this.voiceCodeView = voiceCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoGetpwdAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoGetpwdAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while leaving
    // attachment to the next step; if attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(2131558516, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoGetpwdAuthLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that leaving the labeled block on a miss keeps
    // exactly that ID for the error message.
    int id;
    missingId: {
      id = 2131362330;
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the first one in this sequence is reported.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362813;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Taken from another package's R class rather than written as a number; the lookup works the
      // same either way.
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = 2131363405;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131363419;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363837;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = 2131363864;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = com.yaoyue.release.boxlibrary.R.id.ok;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131364077;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131364740;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = com.dalsalor.yiyuan.R.id.voice_code_view;
      TextView voiceCodeView = ViewBindings.findChildViewById(rootView, id);
      if (voiceCodeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // every child was found.
      return new ActivityGoGetpwdAuthLayoutBinding((ConstraintLayout) rootView, editText, textView,
          lineView, separatorView, linearLayout, secondEditText, firstTextView, secondTextView,
          thirdTextView, titleLayout, voiceCodeView);
    }
    // Converts the failing numeric ID into its resource name, so the exception text reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
