/*
 * Holds typed references to the views of one inflated dialog layout whose root is a LinearLayout.
 * The inflate overloads turn the layout resource into a view tree and pass it to bind, which looks
 * up each required child by id and builds the binding from the results. Callers then reach the
 * views through the public final fields and the root through getRoot. Lookup stops at the first
 * absent id and throws an exception naming that id, so a partial binding is never returned.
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

import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.yaoyue.release.boxlibrary.R;

public final class DialogOneClick648ResultBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the passed view to LinearLayout only after every
   * child lookup succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final DownloadButton btnDownload;
  
  /**
   * Bound to R.id.light_game_view. As with the other fields, the field name differs from the view
   * id, so match fields to the layout by the ids used in bind.
   */
  @NonNull
  public final LightGameView btnH5Game;
  
  @NonNull
  public final ImageView iv648First;
  
  @NonNull
  public final ImageView iv648Last;
  
  @NonNull
  public final ImageView closeButton;
  
  @NonNull
  public final ConstraintLayout ll648First;
  
  @NonNull
  public final ConstraintLayout ll648Last;
  
  @NonNull
  public final ConstraintLayout layoutThree;
  
  /**
   * tv648FirstTitle, tv648FirstSubtitle and tvCopyFirst are bound to text_first, text_second and
   * text_third. The three Last fields below are bound to text_fourth, text_fifth and text_sixth.
   */
  @NonNull
  public final TextView tv648FirstTitle;
  
  @NonNull
  public final TextView tv648FirstSubtitle;
  
  @NonNull
  public final TextView tvCopyFirst;
  
  @NonNull
  public final TextView tv648LastTitle;
  
  @NonNull
  public final TextView tv648LastSubtitle;
  
  @NonNull
  public final TextView tvCopyLast;
  
  @NonNull
  public final TextView titleText;
  
  /**
   * Only stores the views it is given and does no lookup or null checks of its own, so any caller
   * other than bind must pass the matching views itself.
   */
  public DialogOneClick648ResultBinding(@NonNull LinearLayout rootView, @NonNull DownloadButton btnDownload, @NonNull LightGameView btnH5Game, @NonNull ImageView iv648First, @NonNull ImageView iv648Last, @NonNull ImageView closeButton, @NonNull ConstraintLayout ll648First, @NonNull ConstraintLayout ll648Last, @NonNull ConstraintLayout layoutThree, @NonNull TextView tv648FirstTitle, @NonNull TextView tv648FirstSubtitle, @NonNull TextView tvCopyFirst, @NonNull TextView tv648LastTitle, @NonNull TextView tv648LastSubtitle, @NonNull TextView tvCopyLast, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnH5Game = btnH5Game;
    this.iv648First = iv648First;
    this.iv648Last = iv648Last;
    this.closeButton = closeButton;
    this.ll648First = ll648First;
    this.ll648Last = ll648Last;
    this.layoutThree = layoutThree;
    this.tv648FirstTitle = tv648FirstTitle;
    this.tv648FirstSubtitle = tv648FirstSubtitle;
    this.tvCopyFirst = tvCopyFirst;
    this.tv648LastTitle = tv648LastTitle;
    this.tv648LastSubtitle = tv648LastSubtitle;
    this.tvCopyLast = tvCopyLast;
    this.titleText = titleText;
  }
  
  /**
   * Satisfies ViewBinding; the returned LinearLayout is the same view that bind received.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogOneClick648ResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogOneClick648ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params suited to that
    // parent, while attaching is left to the explicit addView below. The number is the layout
    // resource id.
    View root = inflater.inflate(2131558648, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }
  
  @NonNull
  public static DialogOneClick648ResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each successful lookup falls through to the next. A null result breaks out of this labelled
    // block with id still holding the failed lookup and skips the constructor call. For example,
    // if image_two is absent, id equals R.id.image_two when control reaches the throw below, and
    // the later views are never searched.
    missingId: {
      id = R.id.download_button;
      DownloadButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }
      id = R.id.light_game_view;
      LightGameView btnH5Game = ViewBindings.findChildViewById(rootView, id);
      if (btnH5Game == null) {
        break missingId;
      }
      id = R.id.image_one;
      ImageView iv648First = ViewBindings.findChildViewById(rootView, id);
      if (iv648First == null) {
        break missingId;
      }
      id = R.id.image_two;
      ImageView iv648Last = ViewBindings.findChildViewById(rootView, id);
      if (iv648Last == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.layout_one;
      ConstraintLayout ll648First = ViewBindings.findChildViewById(rootView, id);
      if (ll648First == null) {
        break missingId;
      }
      id = R.id.layout_two;
      ConstraintLayout ll648Last = ViewBindings.findChildViewById(rootView, id);
      if (ll648Last == null) {
        break missingId;
      }
      id = R.id.layout_three;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }
      id = R.id.text_first;
      TextView tv648FirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv648FirstTitle == null) {
        break missingId;
      }
      id = R.id.text_second;
      TextView tv648FirstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tv648FirstSubtitle == null) {
        break missingId;
      }
      id = R.id.text_third;
      TextView tvCopyFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyFirst == null) {
        break missingId;
      }
      id = R.id.text_fourth;
      TextView tv648LastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv648LastTitle == null) {
        break missingId;
      }
      id = R.id.text_fifth;
      TextView tv648LastSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tv648LastSubtitle == null) {
        break missingId;
      }
      id = R.id.text_sixth;
      TextView tvCopyLast = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLast == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Reached only when all fifteen child lookups returned non-null.
      return new DialogOneClick648ResultBinding((LinearLayout) rootView, btnDownload,
          btnH5Game, iv648First, iv648Last, closeButton, ll648First, ll648Last, layoutThree, tv648FirstTitle,
          tv648FirstSubtitle, tvCopyFirst, tv648LastTitle, tv648LastSubtitle, tvCopyLast, titleText);
    }
    // Turns the int id into its full resource name, so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
