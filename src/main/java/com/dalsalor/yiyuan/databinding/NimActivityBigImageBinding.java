/*
 * Holds the views of a screen whose root is a ConstraintLayout with a FrameLayout, a TitleLayout
 * and a TextView as descendants. inflate builds the layout and passes its root to bind, which
 * looks each child up by id in a fixed order. bind either returns a holder with all three views or
 * throws, naming the first id it could not find. Nothing is bound from data; callers use the
 * public fields directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;

public final class NimActivityBigImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView infoText;

  public NimActivityBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TitleLayout titleLayout,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.titleLayout = titleLayout;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind receives the inflated
    // root and not the parent; when attachToParent is true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(2131559405, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityBigImageBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's id;
    // only full success returns from inside it.
    missingId: {
      id = 2131362834;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131364748;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131365373;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NimActivityBigImageBinding((ConstraintLayout) rootView, contentFrame,
          titleLayout, infoText);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
