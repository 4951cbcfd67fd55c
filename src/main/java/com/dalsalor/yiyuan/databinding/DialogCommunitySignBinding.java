/*
 * Locates and holds the many views of a sign-in dialog layout whose root is a ConstraintLayout.
 * inflate creates the layout, with or without a parent, and passes its root to bind. bind looks up
 * each child in a fixed order, binds the included title layout through
 * LayoutCommunitySignTitleBinding, and throws with the name of the first id it cannot find. Most
 * ids are written as numeric literals rather than R fields, so the lookups depend on those numbers
 * matching the ids in the inflated layout. The object only stores references for callers to use.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.RoundedDashView;
import com.yaoyue.release.boxlibrary.R;

public final class DialogCommunitySignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space flSecond;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final Space thirdSpace;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group float10;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContinuousThird;

  @NonNull
  public final ImageView ivContinuousThird1;

  @NonNull
  public final ImageView ivContinuousThird2;

  @NonNull
  public final ImageView ivContinuousThird4;

  @NonNull
  public final ImageView ivContinuousThird5;

  @NonNull
  public final ImageView ivContinuousThird6;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final FrameLayout llReward;

  @NonNull
  public final LayoutCommunitySignTitleBinding rlTop;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RoundedDashView viewLine;

  public DialogCommunitySignBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space firstSpace, @NonNull Space flSecond, @NonNull Space secondSpace,
      @NonNull Space thirdSpace, @NonNull Group firstGroup, @NonNull Group float10,
      @NonNull ImageView ivClose, @NonNull ImageView ivContinuousThird,
      @NonNull ImageView ivContinuousThird1, @NonNull ImageView ivContinuousThird2,
      @NonNull ImageView ivContinuousThird4, @NonNull ImageView ivContinuousThird5,
      @NonNull ImageView ivContinuousThird6, @NonNull FrameLayout layout,
      @NonNull ConstraintLayout layoutSecond, @NonNull FrameLayout llReward,
      @NonNull LayoutCommunitySignTitleBinding rlTop, @NonNull RecyclerView rvSignIn,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull RoundedDashView viewLine) {
    this.rootView = rootView;
    this.firstSpace = firstSpace;
    this.flSecond = flSecond;
    this.secondSpace = secondSpace;
    this.thirdSpace = thirdSpace;
    this.firstGroup = firstGroup;
    this.float10 = float10;
    this.ivClose = ivClose;
    this.ivContinuousThird = ivContinuousThird;
    this.ivContinuousThird1 = ivContinuousThird1;
    this.ivContinuousThird2 = ivContinuousThird2;
    this.ivContinuousThird4 = ivContinuousThird4;
    this.ivContinuousThird5 = ivContinuousThird5;
    this.ivContinuousThird6 = ivContinuousThird6;
    this.layout = layout;
    this.layoutSecond = layoutSecond;
    this.llReward = llReward;
    this.rlTop = rlTop;
    this.rvSignIn = rvSignIn;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it for the root's layout params but does not attach the
    // view; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.dialog_community_sign, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunitySignBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Before each lookup, id holds the value being searched, so a break reports the exact view
    // that was missing; the first absent view in this order is the one reported.
    missingId: {
      id = 2131361925;
      Space firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = 2131361926;
      Space flSecond = ViewBindings.findChildViewById(rootView, id);
      if (flSecond == null) {
        break missingId;
      }

      id = 2131361927;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = 2131361931;
      Space thirdSpace = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpace == null) {
        break missingId;
      }

      id = 2131362835;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = 2131362836;
      Group float10 = ViewBindings.findChildViewById(rootView, id);
      if (float10 == null) {
        break missingId;
      }

      // Only this id comes from R; the others are literal numbers.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131363091;
      ImageView ivContinuousThird = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuousThird == null) {
        break missingId;
      }

      id = 2131363092;
      ImageView ivContinuousThird1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuousThird1 == null) {
        break missingId;
      }

      id = 2131363167;
      ImageView ivContinuousThird2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuousThird2 == null) {
        break missingId;
      }

      id = 2131363168;
      ImageView ivContinuousThird4 = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuousThird4 == null) {
        break missingId;
      }

      id = 2131363184;
      ImageView ivContinuousThird5 = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuousThird5 == null) {
        break missingId;
      }

      id = 2131363273;
      ImageView ivContinuousThird6 = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuousThird6 == null) {
        break missingId;
      }

      id = 2131363357;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root cannot be found by id. It is
      // cast and used directly, and id stays unchanged because nothing here can be missing.
      ConstraintLayout layoutSecond = (ConstraintLayout) rootView;

      id = 2131363371;
      FrameLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = 2131363381;
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // Binding the included layout runs its own lookups, which can throw for a view missing
      // inside it.
      LayoutCommunitySignTitleBinding binding_rlTop = LayoutCommunitySignTitleBinding.bind(rlTop);

      id = 2131364227;
      RecyclerView rvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSignIn == null) {
        break missingId;
      }

      id = 2131365160;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131365161;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131365163;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131365202;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131365302;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131365783;
      RoundedDashView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is passed both as the root and,
      // through layoutSecond, a second time.
      return new DialogCommunitySignBinding((ConstraintLayout) rootView, firstSpace, flSecond,
          secondSpace, thirdSpace, firstGroup, float10, ivClose, ivContinuousThird,
          ivContinuousThird1, ivContinuousThird2, ivContinuousThird4, ivContinuousThird5,
          ivContinuousThird6, layout, layoutSecond, llReward, binding_rlTop, rvSignIn, textView2,
          textView3, textView4, textView5, textView6, viewLine);
    }
    // getResourceName converts the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
