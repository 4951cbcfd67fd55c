/*
 * Holds typed references to the children of one inflated layout whose root is a LinearLayout, so
 * callers reach each view through a final field instead of repeated lookups. Either inflate
 * overload creates the view tree and passes its root to bind. bind finds every child by resource
 * id in a fixed order and hands them all to the constructor. getRoot then returns the root for use
 * as content. The fields are assigned once, so a binding stays tied to the tree it was built from.
 */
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

public final class ActXiaohaoBinding implements ViewBinding {
  /**
   * Root of the bound tree: bind obtains it by casting the view it was given, so it is that same
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView avatarImage;

  /**
   * Looked up through the library id R.id.list, which in this layout must belong to a
   * LinearLayout; ActYyrechargeListBinding casts the same id to LoadRecyclerView in its own
   * layout.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the given views without any lookup or check; bind is the path that guarantees each
   * argument was found in the tree, so direct callers must supply non-null views themselves.
   */
  public ActXiaohaoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ImageView imageView,
      @NonNull RoundImageView avatarImage, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout footerLayout, @NonNull TextView priceText,
      @NonNull TextView dateText, @NonNull TextView countText,
      @NonNull TextView amountText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.dateText = dateText;
    this.countText = countText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXiaohaoBinding bind(@NonNull View view) {
    // Holds the id being searched; when a lookup fails, the labeled block is left with id still
    // set to that failing id, which the code after the block turns into a resource name.
    int id;
    // Each required child must exist; the first missing one is reported by name.
    missingId: {
      id = 2131362285;
      // findChildViewById takes its return type from this assignment, so a child with the right id
      // but another view class throws ClassCastException here rather than the missing-view error.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362509;
      LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362846;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362869;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363131;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363303;
      RoundImageView avatarImage = ViewBindings.findChildViewById(view, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout listLayout = ViewBindings.findChildViewById(view, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131363514;
      LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131365155;
      TextView priceText = ViewBindings.findChildViewById(view, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131365494;
      TextView dateText = ViewBindings.findChildViewById(view, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131365495;
      TextView countText = ViewBindings.findChildViewById(view, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131365493;
      TextView amountText = ViewBindings.findChildViewById(view, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131365496;
      TextView statusText = ViewBindings.findChildViewById(view, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast requires the root to be
      // a LinearLayout, and any other root type throws ClassCastException.
      return new ActXiaohaoBinding((LinearLayout) view, constraintLayout, contentLayout,
          subtitleText, titleText, imageView, avatarImage,
          listLayout, footerLayout, priceText, dateText,
          countText, amountText, statusText);
    }
    // Example: if the first three children exist but the titleText lookup returns null, control
    // jumps here with id set to that child's id. Later children are never searched, and
    // getResourceName yields a package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActXiaohaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXiaohaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false, so the parent only supplies layout parameters and
    // inflate returns the layout root rather than the parent; attaching happens next, on request.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(2131558490, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
