/*
 * Gives typed access to the views of a screen whose children include a DWebView, a ProgressBar, a
 * TitleLayout and two ConstraintLayouts. inflate builds the view tree and passes its root to bind.
 * bind checks twelve children by id, stops at the first one that is absent, and otherwise passes
 * all of them to the constructor. The holder keeps no other state, and every field points into the
 * same tree that getRoot returns.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yaoyue.release.boxlibrary.R;

import wendu.dsbridge.DWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as plain View, so any view class that carries this id meets the requirement in bind.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final DWebView webView;

  /**
   * Copies the twelve references and the root unchanged; nothing is checked here, so callers that
   * bypass bind take on the non-null promise of the annotations themselves.
   */
  public ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull View firstView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ConstraintLayout secondConstraintLayout, @NonNull Space space,
      @NonNull TextView firstTextView, @NonNull ProgressBar progressBar,
      @NonNull TitleLayout titleLayout, @NonNull TextView secondTextView,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.firstView = firstView;
    this.constraintLayout = constraintLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.secondConstraintLayout = secondConstraintLayout;
    this.space = space;
    this.firstTextView = firstTextView;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.secondTextView = secondTextView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the parent can shape the root's
    // layout params; the explicit addView below does the attaching only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(2131558556, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing child can be named in the error.
    int id;
    // The labeled block is the only route to the throw below: each null lookup breaks out with id
    // still holding its own value. If the first eight views are found and the ProgressBar is not,
    // control leaves with the ninth id and the message names it.
    missingId: {
      id = 2131362726;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131362770;
      // Assigning to plain View inserts no cast, so any view with this id passes; the typed
      // lookups around it throw ClassCastException if the view they find is of another class.
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131362771;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362772;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131362773;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131362774;
      ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      id = 2131362775;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = 2131362776;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131364006;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364740;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131365240;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; a root of any other
      // class throws ClassCastException after all twelve lookups have succeeded.
      return new ActivityWebBinding((RelativeLayout) rootView, frameLayout, firstView,
          constraintLayout, firstImageView, secondImageView, secondConstraintLayout, space,
          firstTextView, progressBar, titleLayout, secondTextView, webView);
    }
    // Resolves the failing numeric id to its resource name so that the exception message
    // identifies which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
