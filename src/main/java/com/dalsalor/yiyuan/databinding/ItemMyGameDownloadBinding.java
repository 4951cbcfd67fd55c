/*
 * View binding for a download row whose root is a RelativeLayout: ten child views, from the
 * download button to the time text, are found by id and kept in final fields. inflate creates the
 * view unattached, adds it to the parent only on request, then hands it to bind. bind checks the
 * children in a fixed order and throws on the first one absent, naming its resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.yaoyue.release.boxlibrary.R;

/**
 * Every field is final and non-null once built, so callers can use any view without checking.
 */
public final class ItemMyGameDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView timeText;

  /**
   * The argument order matches the order in which bind looks the views up.
   */
  public ItemMyGameDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull RoundImageView iconImage, @NonNull ImageView badgeImage,
      @NonNull LinearLayout infoLayout, @NonNull TextView titleText, @NonNull TextView sizeText,
      @NonNull TextView statusText, @NonNull TextView speedText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.constraintLayout = constraintLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.speedText = speedText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout itself, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMyGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets bind work on the returned root either way;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(2131559039, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id holding
    // the missing view's id.
    missingId: {
      id = 2131362100;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = 2131362234;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This id comes from the R class of the imported package, while the others are literal ids;
      // findChildViewById treats them alike.
      id = R.id.iv_img;
      RoundImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363189;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131363484;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131365084;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the same id value that ItemMyGameBinding uses for its name text; here the view is
      // stored as sizeText.
      id = 2131365207;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = 2131365285;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131365416;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = 2131365424;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws a ClassCastException if the layout root
      // has another type.
      return new ItemMyGameDownloadBinding((RelativeLayout) rootView, downloadButton,
          constraintLayout, iconImage, badgeImage, infoLayout, titleText, sizeText, statusText,
          speedText, timeText);
    }
    // Reached only through a break; the resource name points the message at the exact missing
    // view, and the exception keeps a partly bound row from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
