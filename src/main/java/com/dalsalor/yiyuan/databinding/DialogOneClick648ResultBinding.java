package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.yaoyue.release.boxlibrary.R;

/**
 * Binding for a layout whose root is a LinearLayout. Every child field is required, so a view
 * missing from the inflated layout fails in bind instead of surfacing later as a null field.
 */
public final class DialogOneClick648ResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final DownloadButton downloadButton;
  
  @NonNull
  public final LightGameView lightGameView;
  
  @NonNull
  public final ImageView imageOne;
  
  @NonNull
  public final ImageView imageTwo;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final ConstraintLayout layoutOne;
  
  @NonNull
  public final ConstraintLayout layoutTwo;
  
  @NonNull
  public final ConstraintLayout layoutThree;
  
  @NonNull
  public final TextView textFirst;
  
  @NonNull
  public final TextView textSecond;
  
  @NonNull
  public final TextView textThird;
  
  @NonNull
  public final TextView textFourth;
  
  @NonNull
  public final TextView textFifth;
  
  @NonNull
  public final TextView textSixth;
  
  @NonNull
  public final TextView tvTitle;
  
  public DialogOneClick648ResultBinding(@NonNull LinearLayout rootView, @NonNull DownloadButton downloadButton, @NonNull LightGameView lightGameView, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout layoutThree, @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.lightGameView = lightGameView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.ivClose = ivClose;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.tvTitle = tvTitle;
  }
  
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogOneClick648ResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogOneClick648ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate always returns the layout's own root, which bind needs. Attaching
    // is done below instead. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(2131558648, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogOneClick648ResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labeled block replaces a chain of nested ifs. Each failed lookup breaks out with id
    // still holding the view that was not found, so only the first missing view is reported.
    missingId: {
      id = R.id.download_button;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }
      id = R.id.light_game_view;
      LightGameView lightGameView = ViewBindings.findChildViewById(rootView, id);
      if (lightGameView == null) {
        break missingId;
      }
      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.layout_one;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }
      id = R.id.layout_two;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }
      id = R.id.layout_three;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }
      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }
      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }
      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }
      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }
      id = R.id.text_fifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }
      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new DialogOneClick648ResultBinding((LinearLayout) rootView, downloadButton,
          lightGameView, imageOne, imageTwo, ivClose, layoutOne, layoutTwo, layoutThree, textFirst,
          textSecond, textThird, textFourth, textFifth, textSixth, tvTitle);
    }
    // Reached only through a break. The resource name makes the message readable where the raw id
    // would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
