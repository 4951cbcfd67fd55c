/*
 * Wraps a dialog layout built from a root LinearLayout with a title, a WebView, a FrameLayout, a
 * ConstraintLayout, a plain View and two ImageViews, using plain view binding. inflate creates the
 * layout and passes the root to bind. bind looks up six views by id in a fixed order and throws
 * with the name of the first one missing. It fetches the title separately, outside that check.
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

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled through findViewById outside the missing-view check, so it holds whatever that lookup
   * returns, including null.
   */
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * Typed only as View, so it offers no widget-specific API.
   */
  @NonNull
  public final android.view.View jsApi;

  @NonNull
  public final android.widget.ImageView leftImage;

  @NonNull
  public final android.widget.ImageView rightImage;

  /**
   * The title TextView is the last parameter, after the two images, unlike the field order above.
   */
  private DialogWebBinding(@NonNull LinearLayout rootView, @NonNull android.webkit.WebView webView, @NonNull android.widget.FrameLayout frameLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @NonNull android.view.View jsApi, @NonNull android.widget.ImageView leftImage, @NonNull android.widget.ImageView rightImage, @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.webView = webView;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.jsApi = jsApi;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only when requested.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.dialog_web, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: web_view, frame_layout, content_layout, js_api,
    // left_image, right_image. id keeps the last one tried, so the error names the first missing
    // view.
    missingId: {
      id = R.id.web_view;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.frame_layout;
      android.widget.FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.content_layout;
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.js_api;
      android.view.View jsApi = ViewBindings.findChildViewById(rootView, id);
      if (jsApi == null) {
        break missingId;
      }
      id = R.id.left_image;
      android.widget.ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }
      id = R.id.right_image;
      android.widget.ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }
      // title_text is looked up without a null check, so a layout lacking it still yields a
      // binding rather than throwing.
      return new DialogWebBinding((LinearLayout) rootView, webView, frameLayout, contentLayout, jsApi, leftImage, rightImage, (android.widget.TextView) rootView.findViewById(R.id.title_text));
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message ends with the missing resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
