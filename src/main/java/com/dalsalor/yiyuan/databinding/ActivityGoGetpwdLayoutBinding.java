/*
 * Gives typed access to a ConstraintLayout root and nine required child views of one layout.
 * inflate creates the view tree, optionally adds it to a parent, and delegates to bind; bind can
 * also be called directly on a tree built elsewhere. Each child is looked up once, in a fixed
 * order, and a binding is returned only when all nine are present.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yaoyue.release.boxlibrary.R;

public final class ActivityGoGetpwdLayoutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final EditText accountEditText;
  @NonNull public final ImageView imageView;
  @NonNull public final View lineView;
  @NonNull public final View separatorView;
  @NonNull public final TextView firstTextView;
  @NonNull public final TextView secondTextView;
  @NonNull public final TextView thirdTextView;
  @NonNull public final TitleLayout titleLayout;
  /**
   * Like the other fields, set once in the constructor and never reassigned.
   */
  @NonNull public final EditText secondEditText;

  /**
   * Assigns the views as given; nothing here checks them for null, so only instances built by bind
   * are sure to be complete.
   */
  public ActivityGoGetpwdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountEditText, @NonNull ImageView imageView, @NonNull View lineView,
      @NonNull View separatorView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TitleLayout titleLayout, @NonNull EditText secondEditText) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.imageView = imageView;
    this.lineView = lineView;
    this.separatorView = separatorView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.titleLayout = titleLayout;
    this.secondEditText = secondEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoGetpwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoGetpwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params; attachment
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131558517, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoGetpwdLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so that a miss can report which view was absent.
    int id;
    missingId: {
      // Resolved through this file's imported R class, while the line view below uses a different
      // package's R class.
      id = R.id.account;
      // Each failed lookup breaks out of the labeled block at once, skipping the remaining lookups
      // and the constructor call.
      EditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = 2131361959;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.sq.sdk.cloudgame.R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = 2131363405;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131363847;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131363864;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131364117;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131364740;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131366351;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if bind was given any
      // other kind of view.
      return new ActivityGoGetpwdLayoutBinding((ConstraintLayout) rootView, accountEditText,
          imageView, lineView, separatorView, firstTextView, secondTextView, thirdTextView,
          titleLayout, secondEditText);
    }
    // Builds the exception message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
