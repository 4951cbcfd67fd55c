/*
 * Gives typed access to the views of the fragment_home3 layout, a LinearLayout root that holds a
 * WebView and an ImageView. Both inflate overloads end in bind, which finds each required child by
 * id and then builds the holder, or throws if a child is absent. The fields are set once, and the
 * holder does no further work.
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

public final class FragmentHome3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.webkit.WebView roundIcon;

  @NonNull
  public final android.widget.ImageView firstIcon;

  private FragmentHome3Binding(@NonNull LinearLayout rootView, @NonNull android.webkit.WebView roundIcon, @NonNull android.widget.ImageView firstIcon) {
    this.rootView = rootView;
    this.roundIcon = roundIcon;
    this.firstIcon = firstIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching is done by
    // hand below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.fragment_home3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's id, so the message names the
    // first missing view. For example, it names round_icon when both views are absent.
    missingId: {
      id = R.id.round_icon;
      android.webkit.WebView roundIcon = ViewBindings.findChildViewById(rootView, id);
      if (roundIcon == null) {
        break missingId;
      }
      id = R.id.first_icon;
      android.widget.ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      return new FragmentHome3Binding((LinearLayout) rootView, roundIcon, firstIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
