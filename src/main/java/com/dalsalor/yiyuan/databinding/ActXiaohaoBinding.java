package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;
import com.yaoyue.release.boxlibrary.R;

/**
 * Holds direct references to the children of one layout whose root is a LinearLayout. Once built
 * through bind or inflate, no field is null.
 */
public final class ActXiaohaoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Stores the given views without checking them. Only bind verifies that each one exists under
   * the root.
   */
  public ActXiaohaoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull ImageView imageView,
      @NonNull RoundImageView roundImageView, @NonNull LinearLayout list,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView = imageView;
    this.roundImageView = roundImageView;
    this.list = list;
    this.linearLayout2 = linearLayout2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXiaohaoBinding bind(@NonNull View view) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each required child must exist; the first missing one is reported by name.
    missingId: {
      id = 2131362285;
      // Searches only below the given view, never the view itself. If the view found has another
      // type, this assignment throws ClassCastException rather than the missing-view error.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362509;
      LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362846;
      TextView textView1 = ViewBindings.findChildViewById(view, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362869;
      TextView textView2 = ViewBindings.findChildViewById(view, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363131;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363303;
      RoundImageView roundImageView = ViewBindings.findChildViewById(view, id);
      if (roundImageView == null) {
        break missingId;
      }

      // Taken from the imported R class instead of written as a number. The lookup treats both the
      // same way.
      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(view, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363514;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131365155;
      TextView textView3 = ViewBindings.findChildViewById(view, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131365494;
      TextView textView4 = ViewBindings.findChildViewById(view, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131365495;
      TextView textView5 = ViewBindings.findChildViewById(view, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131365493;
      TextView textView6 = ViewBindings.findChildViewById(view, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131365496;
      TextView textView7 = ViewBindings.findChildViewById(view, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root cast runs only after every child was found. A root that is not a LinearLayout
      // therefore throws ClassCastException, not the missing-view error.
      return new ActXiaohaoBinding((LinearLayout) view, constraintLayout, linearLayout,
          textView1, textView2, imageView, roundImageView,
          list, linearLayout2, textView3, textView4,
          textView5, textView6, textView7);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActXiaohaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams. The caller must
    // supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXiaohaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, not the parent. Passing parent
    // still gives the root matching LayoutParams.
    View root = inflater.inflate(2131558490, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
