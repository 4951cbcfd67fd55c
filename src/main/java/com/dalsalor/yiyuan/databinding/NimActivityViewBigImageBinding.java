/*
 * Binds a RelativeLayout-rooted screen holding a loading ProgressBar, a TitleLayout, two TextViews
 * and a CatchViewPage, exposing each as a final typed field. Both inflate overloads end in bind,
 * which looks up the five children in a fixed order. bind either constructs the binding or throws
 * with the first id it could not find. The fields are set once in the constructor, so a binding
 * stays tied to the view tree it was built from.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.luck.picture.lib.R;

public final class NimActivityViewBigImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final CatchViewPage vpImage;

  @NonNull
  public final TextView tvUsername;

  public NimActivityViewBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loading, @NonNull TitleLayout titleLayout, @NonNull TextView tvArticle,
      @NonNull CatchViewPage vpImage, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.loading = loading;
    this.titleLayout = titleLayout;
    this.tvArticle = tvArticle;
    this.vpImage = vpImage;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards when asked; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(2131559410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityViewBigImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, and the first miss leaves the block. For
    // example, if tvArticle is missing, its id is reported even when vpImage and tvUsername are
    // also absent.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The title bar is found under the toolbar id from a different resource class, so the layout
      // must give its TitleLayout that id.
      id = com.yaoyue.release.boxlibrary.R.id.toolbar;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      TextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.vpImage;
      CatchViewPage vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so no field of the new binding is null.
      return new NimActivityViewBigImageBinding((RelativeLayout) rootView, loading, titleLayout,
          tvArticle, vpImage, tvUsername);
    }
    // The failed id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
