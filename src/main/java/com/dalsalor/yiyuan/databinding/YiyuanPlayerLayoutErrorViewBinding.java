package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

public final class YiyuanPlayerLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView messageText;

  public YiyuanPlayerLayoutErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout errorLayout,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.errorLayout = errorLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiyuanPlayerLayoutErrorViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception below can name the view that was
    // missing.
    int id;
    // Any break out of this block means a required child view is absent, and control falls through
    // to the exception.
    missingId: {
      id = R.id.detail_layout;
      LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // The root view itself serves as the error layout
      LinearLayout errorLayout = (LinearLayout) rootView;

      id = R.id.message;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and errorLayout always refer to the same view.
      return new YiyuanPlayerLayoutErrorViewBinding(errorLayout, detailLayout,
          errorLayout, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
