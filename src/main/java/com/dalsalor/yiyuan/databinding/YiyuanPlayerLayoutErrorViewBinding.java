/*
 * Holds typed references to the views of an error layout whose root is a LinearLayout, and bind
 * builds them from an already inflated view. bind looks up the detail layout, the message text and
 * the retry button in that order and stops at the first one that is absent. The root itself is
 * cast and used as the container, so getRoot and container return the same view.
 */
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
  public final LinearLayout container;

  @NonNull
  public final TextView messageText;

  @androidx.annotation.NonNull
  public final android.widget.TextView retryButton;

  public YiyuanPlayerLayoutErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout container,
      @NonNull TextView messageText, @androidx.annotation.NonNull android.widget.TextView retryButton) {
    this.retryButton = retryButton;
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.container = container;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiyuanPlayerLayoutErrorViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after any break it names exactly the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.detail_layout;
      // findChildViewById returns null when nothing matches, which takes the break; a match of
      // another view type would throw ClassCastException instead.
      LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // The root view itself serves as the error layout
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.message;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // This id comes from a different R class than the other two lookups.
      id = com.dalsalor.yiyuan.R.id.retry_button;
      android.widget.TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and container always refer to the same view.
      return new YiyuanPlayerLayoutErrorViewBinding(container, detailLayout,
          container, messageText, retryButton);
    }
    // getResourceName gives the full "package:type/entry" name, e.g. a failed message lookup
    // reports the name of R.id.message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
