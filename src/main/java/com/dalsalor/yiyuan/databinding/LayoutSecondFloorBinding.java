/*
 * Holds the views of a two-level pull header whose root is itself the TwoLevelHeader. bind checks
 * each required child by id in a fixed order and stops at the first missing one. The exception
 * message then uses that view's resource name. There is no inflate method, so callers must inflate
 * the layout elsewhere and pass its root to bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.main.home.view.SecondFloorRefreshHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import wendu.dsbridge.DWebView;

public final class LayoutSecondFloorBinding implements ViewBinding {
  @NonNull
  public final TwoLevelHeader rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final DWebView webView;

  /**
   * Same object as rootView; bind stores the root a second time under this name.
   */
  @NonNull
  public final TwoLevelHeader levelHeader;

  @NonNull
  public final SecondFloorRefreshHeader refreshHeader;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LoadingView loadingView;

  public LayoutSecondFloorBinding(@NonNull TwoLevelHeader rootView, @NonNull ImageView backImage,
      @NonNull ImageView shadowImage, @NonNull DWebView webView,
      @NonNull TwoLevelHeader levelHeader, @NonNull SecondFloorRefreshHeader refreshHeader,
      @NonNull ImageView coverImage, @NonNull LinearLayout bottomLayout,
      @NonNull TextView hintText, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.shadowImage = shadowImage;
    this.webView = webView;
    this.levelHeader = levelHeader;
    this.refreshHeader = refreshHeader;
    this.coverImage = coverImage;
    this.bottomLayout = bottomLayout;
    this.hintText = hintText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public TwoLevelHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondFloorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Each lookup assigns id before searching, so after a break id still names the view that was
    // missing.
    missingId: {
      id = 2131363259;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131363293;
      ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = 2131364397;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, which throws ClassCastException if the layout
      // root is not a TwoLevelHeader.
      TwoLevelHeader levelHeader = (TwoLevelHeader) rootView;

      id = 2131364400;
      SecondFloorRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = 2131364401;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131364402;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131364909;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131365787;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LayoutSecondFloorBinding((TwoLevelHeader) rootView, backImage, shadowImage,
          webView, levelHeader, refreshHeader, coverImage, bottomLayout, hintText, loadingView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
