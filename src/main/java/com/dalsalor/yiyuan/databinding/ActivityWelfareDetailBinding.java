/*
 * Wraps an inflated view tree in typed, final references so callers reach its children without
 * repeated lookups. Either inflate overload ends in bind, and bind can also take a tree the caller
 * inflated itself. bind checks twenty-eight required children in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names its resource. The root must be a
 * RelativeLayout because it is cast to one. Two further views, overdueLayout and titleText, are
 * fetched with plain findViewById after those checks and fall outside the missing-view handling.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.CustomLayout;
import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yaoyue.release.boxlibrary.R;

public final class ActivityWelfareDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the root and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Fetched with findViewById in bind rather than through the checked lookups, so its absence
   * never raises the missing-view exception.
   */
  @NonNull
  public final android.view.View overdueLayout;

  /**
   * Obtained the same way as overdueLayout, after every required view has been found.
   */
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText2;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CustomLayout customLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * Stores each view as given. Most parameters share the type TextView, so arguments are matched
   * by position only: swapping two of them still compiles but binds the wrong views. overdueLayout
   * and titleText come last here even though their fields are declared near the top.
   */
  public ActivityWelfareDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView firstText2,
      @NonNull TextView fourthText, @NonNull RoundImageView coverImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull RecyclerView recyclerView, @NonNull ObservableScrollView scrollView,
      @NonNull TextView timeText, @NonNull CustomLayout customLayout,
      @NonNull TitleLayout titleLayout, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull android.view.View overdueLayout, @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.overdueLayout = overdueLayout;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstText2 = firstText2;
    this.fourthText = fourthText;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.timeText = timeText;
    this.customLayout = customLayout;
    this.titleLayout = titleLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  /**
   * Returns the same RelativeLayout that bind received, so placing it in an activity or parent
   * shows the whole bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by passing a null parent and false; the caller must place getRoot()
   * into a hierarchy itself.
   */
  @NonNull
  public static ActivityWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the view is added to it
   * directly. With attachToParent false, a given parent only supplies layout parameters and the
   * tree stays detached.
   */
  @NonNull
  public static ActivityWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root; with true, LayoutInflater would
    // return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(2131558560, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the tree already added to the
    // parent.
    return bind(root);
  }

  /**
   * Returns a new binding on every call and keeps no cache. Each found view is assigned to a typed
   * local, so a child with the right ID but the wrong class fails with a ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public static ActivityWelfareDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so the throw is reached only on failure. If, say, fourthText is absent, the
    // lookups after it never run and the message names only that ID.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed.
      id = 2131362110;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362818;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362819;
      TextView firstText2 = ViewBindings.findChildViewById(rootView, id);
      if (firstText2 == null) {
        break missingId;
      }

      id = 2131362958;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // A named constant from the imported R class instead of a literal; the lookup uses only its
      // int value, so both forms behave the same.
      id = R.id.iv_img;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131363448;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363488;
      TextView leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131363586;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131363904;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131363994;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131364281;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364621;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Constants from other packages' R classes, here and below, work the same way, because
      // findChildViewById sees just the number.
      id = com.game.sdk.R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The view carrying this ID must be a CustomLayout for the assignment to succeed.
      id = androidx.media.R.id.title;
      CustomLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = 2131364740;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = com.qiyukf.unicorn.R.id.tv_empty;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131365076;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131365105;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131365106;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131365136;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131365137;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131365145;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = 2131365207;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = 2131365246;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = 2131365275;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = 2131365307;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = 2131365311;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131365455;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed. The root is cast to RelativeLayout,
      // and the two trailing findViewById results are passed on as returned, including null when
      // that ID is absent from the tree.
      return new ActivityWelfareDetailBinding((RelativeLayout) rootView, firstText, secondText,
          firstText2, fourthText, coverImage, contentLayout, leftLayout, rightLayout, fifthText,
          sixthText, recyclerView, scrollView, timeText, customLayout, titleLayout, textView10,
          textView11, textView12, textView13, textView14, textView15, textView16, textView17,
          textView18, textView19, textView20, textView21, textView22, (android.view.View) rootView.findViewById(com.dalsalor.yiyuan.R.id.overdue_layout), (android.widget.TextView) rootView.findViewById(com.dalsalor.yiyuan.R.id.title_text));
    }
    // getResourceName turns the int ID into its package:type/entry name for the message; it throws
    // Resources.NotFoundException instead if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller catching a different exception
    // type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
