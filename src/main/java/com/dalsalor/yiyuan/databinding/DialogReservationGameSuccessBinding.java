/*
 * Holds direct references to the root LinearLayout and nine text views of a reservation-success
 * dialog layout, found by id, with no data binding or rebinding. The inflate methods always
 * inflate without attaching, optionally add the root to the parent, then call bind. bind looks up
 * each child in a fixed order and stops at the first missing one, throwing an exception that names
 * that view's resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class DialogReservationGameSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvGroup;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView11;

  @NonNull
  public final android.widget.TextView tvReservationDownload;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvWechatName;

  @NonNull
  public final android.widget.TextView tvBindWechat;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvBindPhone;

  private DialogReservationGameSuccessBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView tvGroup, @NonNull android.widget.TextView textView10, @NonNull android.widget.TextView textView11, @NonNull android.widget.TextView tvReservationDownload, @NonNull android.widget.TextView tvPhone, @NonNull android.widget.TextView tvWechatName, @NonNull android.widget.TextView tvBindWechat, @NonNull android.widget.TextView tvCancel, @NonNull android.widget.TextView tvBindPhone) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvReservationDownload = tvReservationDownload;
    this.tvPhone = tvPhone;
    this.tvWechatName = tvWechatName;
    this.tvBindWechat = tvBindWechat;
    this.tvCancel = tvCancel;
    this.tvBindPhone = tvBindPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationGameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationGameSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.dialog_reservation_game_success, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationGameSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break leaves the block before the return and falls through to the error. Example: if
    // tv_phone is absent, the first four lookups succeed, id is left at R.id.tv_phone and the
    // message names that resource.
    missingId: {
      id = R.id.tv_group;
      android.widget.TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }
      id = R.id.text_view10;
      android.widget.TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }
      id = R.id.text_view11;
      android.widget.TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }
      id = R.id.tv_reservation_download;
      android.widget.TextView tvReservationDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationDownload == null) {
        break missingId;
      }
      id = R.id.tv_phone;
      android.widget.TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }
      id = R.id.tv_wechat_name;
      android.widget.TextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }
      id = R.id.tv_bind_wechat;
      android.widget.TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      android.widget.TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_bind_phone;
      android.widget.TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so passing a view of another type throws
      // ClassCastException.
      return new DialogReservationGameSuccessBinding((LinearLayout) rootView, tvGroup, textView10, textView11, tvReservationDownload, tvPhone, tvWechatName, tvBindWechat, tvCancel, tvBindPhone);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
