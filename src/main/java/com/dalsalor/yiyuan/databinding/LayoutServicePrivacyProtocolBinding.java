/*
 * Binding for a service and privacy agreement layout with a LinearLayout root. inflate creates the
 * layout unattached and adds it to the parent only on request. bind requires four views (logo,
 * protocol container, privacy text, protocol text) and throws naming the first missing one. Three
 * further views (agree check, agree area, user protocol text) are fetched with plain findViewById
 * after those checks.
 */
package com.dalsalor.yiyuan.databinding;

import com.dalsalor.yiyuan.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutServicePrivacyProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by findViewById in bind and not null-checked there, so a layout without this id yields
   * null here.
   */
  @NonNull
  public final android.widget.ImageView agreeCheck;

  @NonNull
  public final android.view.View agreeArea;

  @NonNull
  public final android.widget.TextView userProtocolText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout protocolLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView protocolText;

  public LayoutServicePrivacyProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logoImage, @NonNull RelativeLayout protocolLayout,
      @NonNull TextView privacyText, @NonNull TextView protocolText, @NonNull android.widget.ImageView agreeCheck, @NonNull android.view.View agreeArea, @NonNull android.widget.TextView userProtocolText) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.agreeArea = agreeArea;
    this.userProtocolText = userProtocolText;
    this.logoImage = logoImage;
    this.protocolLayout = protocolLayout;
    this.privacyText = privacyText;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so layout params come from parent without adding it. The
    // view is then added manually, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(2131559330, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePrivacyProtocolBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Only the four views below can trigger the missing-view exception.
    missingId: {
      id = 2131363015;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131364153;
      RelativeLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = 2131365279;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = 2131365400;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      // The three extra views are looked up by R.id constants rather than numeric ids, and any
      // that are absent arrive as null instead of stopping the bind.
      return new LayoutServicePrivacyProtocolBinding((LinearLayout) rootView, logoImage,
          protocolLayout, privacyText, protocolText, (android.widget.ImageView) rootView.findViewById(R.id.agree_check), (android.view.View) rootView.findViewById(R.id.agree_area), (android.widget.TextView) rootView.findViewById(R.id.user_protocol_text));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
