/*
 * Inflates one layout and resolves eighteen required child views under a ConstraintLayout root
 * into final fields, so callers reach each view without repeating lookups. Both inflate overloads
 * end in bind, which looks up every child by id in a fixed order and builds an instance only when
 * all of them are found. The first missing child aborts construction with an exception that names
 * its resource. After construction the fields never change, and getRoot hands back the root view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.SourceView;
import com.game.sdk.R;

public final class ActCommitCommentBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llQuickComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final SourceView sourceView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView tvCommitGuideHint;

  @NonNull
  public final TextView refreshView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Stores the references as given and checks none of them, so bind is the path that makes sure
   * each one is non-null by looking it up first.
   */
  public ActCommitCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull EditText etContent, @NonNull ImageView imageView2,
      @NonNull LinearLayout llQuickComment, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull SourceView sourceView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView ruleButton,
      @NonNull TextView submitView, @NonNull TextView tvCommitGuideHint, @NonNull TextView refreshView,
      @NonNull TextView textView7, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.etContent = etContent;
    this.imageView2 = imageView2;
    this.llQuickComment = llQuickComment;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.sourceView = sourceView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.ruleButton = ruleButton;
    this.submitView = submitView;
    this.tvCommitGuideHint = tvCommitGuideHint;
    this.refreshView = refreshView;
    this.textView7 = textView7;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static ActCommitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced by addView, so it must be non-null in that
   * case.
   */
  @NonNull
  public static ActCommitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view and not the
    // parent. Parent is used only to build layout params, and the attach step is done by hand
    // below.
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommitCommentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the throw below still knows which
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Control can reach the code
    // after the block only through such a break.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if the first image
      // view exists but the EditText does not, id still holds the EditText's id when the break
      // happens, and the message names that resource.
      id = 2131361999;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362528;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = 2131363057;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131363585;
      LinearLayout llQuickComment = ViewBindings.findChildViewById(rootView, id);
      if (llQuickComment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364245;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131364301;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = 2131364456;
      SourceView sourceView = ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      id = 2131364742;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131364751;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364938;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364970;
      TextView ruleButton = ViewBindings.findChildViewById(rootView, id);
      if (ruleButton == null) {
        break missingId;
      }

      id = 2131364971;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = 2131365019;
      TextView tvCommitGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitGuideHint == null) {
        break missingId;
      }

      id = 2131365120;
      TextView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = 2131365421;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131365649;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131365650;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActCommitCommentBinding((ConstraintLayout) rootView, imageView, etContent,
          imageView2, llQuickComment, recyclerView, recyclerView2, recyclerView3, sourceView,
          relativeLayout, textView, textView2, ruleButton, submitView, tvCommitGuideHint, refreshView,
          textView7, linearLayout2, linearLayout3);
    }
    // Turns the failing id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException naming the missing view, instead of handing out a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
