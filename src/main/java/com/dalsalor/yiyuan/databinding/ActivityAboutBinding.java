/*
 * Binds a layout whose LinearLayout root holds a custom title bar, a generic view under a
 * right-icon id and six text views. It follows the same steps as the other bindings in this
 * package. inflate builds the tree, and bind fetches all eight children by id and constructs the
 * instance. getRoot returns the root for callers to display.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.game.sdk.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  /**
   * Typed as View, so any class the layout places under R.id.right_icon is accepted; that id is
   * taken from the com.game.sdk R class, unlike the boxlibrary R used by the other bindings.
   */
  @NonNull
  public final View rightIcon;

  @NonNull
  public final TitleLayout titleLayout;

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

  /**
   * Stores the root and eight children directly; the non-null annotations are not checked here, so
   * only bind ensures each view really exists.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
      @NonNull View rightIcon, @NonNull TitleLayout titleLayout,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.rightIcon = rightIcon;
    this.titleLayout = titleLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    // Carries the id of the current lookup out of the labeled block when a lookup fails, so the
    // thrown message names that child.
    int id;
    // Each required child must exist; the first missing one is reported by name.
    missingId: {
      id = 2131362778;
      TextView textView1 = ViewBindings.findChildViewById(view, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.right_icon;
      View rightIcon = ViewBindings.findChildViewById(view, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131364748;
      // A title bar of another class under this id fails with ClassCastException at this
      // assignment, not with the missing-view message.
      TitleLayout titleLayout = ViewBindings.findChildViewById(view, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131365046;
      TextView textView2 = ViewBindings.findChildViewById(view, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131365323;
      TextView textView3 = ViewBindings.findChildViewById(view, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131365576;
      TextView textView4 = ViewBindings.findChildViewById(view, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131365638;
      TextView textView5 = ViewBindings.findChildViewById(view, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131366346;
      TextView textView6 = ViewBindings.findChildViewById(view, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new ActivityAboutBinding((LinearLayout) view, textView1, rightIcon,
          titleLayout, textView2, textView3, textView4,
          textView5, textView6);
    }
    // Example: if only the last text view is missing, seven lookups succeed and the eighth breaks
    // out with id still set to its id, so the message names that child.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind; attaching is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(2131558494, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
