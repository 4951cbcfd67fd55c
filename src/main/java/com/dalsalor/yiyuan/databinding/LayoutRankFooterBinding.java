/*
 * Holds direct references to the views of the rank footer layout. Callers get an instance from one
 * of the inflate methods, which inflate the layout and hand the root to bind, or they call bind on
 * a root they already have. bind looks up eight child views by id and throws at the first one that
 * is missing. Otherwise it builds the holder, whose fields never change, and getRoot returns the
 * outer LinearLayout.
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

public final class LayoutRankFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.LinearLayout tagLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tipsText;

  @NonNull
  public final android.view.View noMoreDivider;

  @NonNull
  public final android.view.View footerDivider;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final android.widget.ProgressBar loadingProgress;

  @NonNull
  public final android.widget.TextView loadingText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private LayoutRankFooterBinding(@NonNull LinearLayout rootView, @NonNull android.widget.LinearLayout emptyLayout, @NonNull android.widget.LinearLayout tagLayout, @NonNull androidx.appcompat.widget.AppCompatTextView tipsText, @NonNull android.view.View noMoreDivider, @NonNull android.view.View footerDivider, @NonNull android.widget.LinearLayout loadingLayout, @NonNull android.widget.ProgressBar loadingProgress, @NonNull android.widget.TextView loadingText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.tagLayout = tagLayout;
    this.tipsText = tipsText;
    this.noMoreDivider = noMoreDivider;
    this.footerDivider = footerDivider;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so the
    // returned root is the inflated view itself rather than the parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.layout_rank_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankFooterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching. A break therefore leaves id
    // naming the first view that was not found, and control falls through to the error path below.
    missingId: {
      id = R.id.empty_layout;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no view carries the id.
      android.widget.LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = R.id.tag_layout;
      android.widget.LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      id = R.id.tips_text;
      androidx.appcompat.widget.AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }
      id = R.id.no_more_divider;
      android.view.View noMoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDivider == null) {
        break missingId;
      }
      id = R.id.footer_divider;
      android.view.View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }
      id = R.id.loading_layout;
      android.widget.LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.loading_progress;
      android.widget.ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }
      id = R.id.loading_text;
      android.widget.TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new LayoutRankFooterBinding((LinearLayout) rootView, emptyLayout, tagLayout, tipsText, noMoreDivider, footerDivider, loadingLayout, loadingProgress, loadingText);
    }
    // Turns the numeric id into its resource name for the message; a missing tips text view, for
    // example, gives a name ending in tips_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
