/*
 * Collects the sixteen child views of a layout with a LinearLayout root into final fields: an
 * input field, a list, several text and image views, two relative-layout containers and two plain
 * views. The inflate overloads build the tree and call bind. bind fetches each child by id in the
 * same order as the fields and stops at the first absent one. Only after all sixteen succeed does
 * it call the constructor, after which callers read the fields and use getRoot as the content
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

public final class ActYyrechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView1;

  /**
   * Typed as plain RecyclerView here, while ActYyrechargeListBinding casts the same library id to
   * LoadRecyclerView; each layout decides which class sits under that id.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView ok;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RelativeLayout wx;

  /**
   * Declared as View, so bind accepts any view class under this id, and callers need their own
   * cast for type-specific methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Assigns the sixteen views and the root as given, with no lookup or null check; instances built
   * here skip the guarantees bind provides.
   */
  public ActYyrechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull TextView textView1,
      @NonNull ImageView imageView1, @NonNull RecyclerView list,
      @NonNull TextView ok, @NonNull EditText editText,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull RelativeLayout wx, @NonNull View view1,
      @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout,
      @NonNull View view2, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.account = account;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.list = list;
    this.ok = ok;
    this.editText = editText;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.wx = wx;
    this.view1 = view1;
    this.imageView2 = imageView2;
    this.relativeLayout = relativeLayout;
    this.view2 = view2;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYyrechargeBinding bind(@NonNull View view) {
    // Keeps the id of the lookup in progress so that, after a failed lookup breaks out of the
    // block, the error message can name exactly that child.
    int id;
    // Each required child must exist; the first missing one is reported by name.
    missingId: {
      // Symbolic ids such as R.id.account come from the boxlibrary R class and the rest appear as
      // int literals; both are plain int resource ids passed to the same lookup.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(view, id);
      if (account == null) {
        break missingId;
      }

      id = 2131362398;
      TextView textView1 = ViewBindings.findChildViewById(view, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363253;
      ImageView imageView1 = ViewBindings.findChildViewById(view, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(view, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(view, id);
      if (ok == null) {
        break missingId;
      }

      id = 2131363994;
      EditText editText = ViewBindings.findChildViewById(view, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131364734;
      TextView textView2 = ViewBindings.findChildViewById(view, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364910;
      TextView textView3 = ViewBindings.findChildViewById(view, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131365008;
      TextView textView4 = ViewBindings.findChildViewById(view, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131365104;
      TextView textView5 = ViewBindings.findChildViewById(view, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.wx;
      RelativeLayout wx = ViewBindings.findChildViewById(view, id);
      if (wx == null) {
        break missingId;
      }

      id = 2131365883;
      // The target type is View, so no cast can fail at this step; only absence of the id stops
      // binding here.
      View view1 = ViewBindings.findChildViewById(view, id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131365884;
      ImageView imageView2 = ViewBindings.findChildViewById(view, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131366354;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131366355;
      View view2 = ViewBindings.findChildViewById(view, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131366356;
      ImageView imageView3 = ViewBindings.findChildViewById(view, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast then requires the root
      // to be a LinearLayout.
      return new ActYyrechargeBinding((LinearLayout) view, account, textView1,
          imageView1, list, ok, editText,
          textView2, textView3, textView4, textView5,
          wx, view1, imageView2, relativeLayout,
          view2, imageView3);
    }
    // Example: with editText absent, the first five lookups succeed, the sixth returns null and
    // the message names the editText id. Later children such as wx are never searched, so a second
    // missing view is only reported after the first one is present.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActYyrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the returned root
    // has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYyrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root; when attaching is requested,
    // addView does it afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(2131558492, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
