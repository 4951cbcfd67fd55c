/*
 * Holds typed references to a layout whose LinearLayout root contains an EditText, four TextViews
 * and a TitleLayout. inflate creates the root without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind resolves each child in a fixed order. The first null lookup
 * stops it with an exception that names the missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yaoyue.release.boxlibrary.R;

public final class ActivityRebindphoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * bind passes arguments in this parameter order, which is not the field order, so the two must
   * change together.
   */
  public ActivityRebindphoneBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText phoneInput,
      @NonNull TextView okText,
      @NonNull TextView subtitleText,
      @NonNull TextView contentText,
      @NonNull TitleLayout titleLayout,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.footerText = footerText;
    this.okText = okText;
    this.phoneInput = phoneInput;
    this.titleLayout = titleLayout;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRebindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558539, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebindphoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362330;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // This id comes from another package's R class, and the lookup depends only on its int
      // value.
      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = 2131363942;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364410;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The id comes from an androidx R class. The view found must actually be a TitleLayout, or
      // the assignment to this variable fails with ClassCastException.
      id = androidx.media.R.id.title;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131365837;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRebindphoneBinding((LinearLayout) rootView, phoneInput, okText,
          subtitleText, contentText, titleLayout, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
