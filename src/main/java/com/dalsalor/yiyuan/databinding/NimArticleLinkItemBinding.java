/*
 * Declares the typed view fields for a list item with an arrow, an image, a description, a title
 * and a link view, on top of the data-binding base class. A concrete subclass fills the fields
 * once at construction from its view mapping, and inflate lets the data-binding runtime choose
 * that subclass for this layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class NimArticleLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLink;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  public NimArticleLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RoundImageView ivImg, TextView tvDescription, TextView tvTitle, View vLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivImg = ivImg;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vLink = vLink;
  }

  @NonNull
  public static NimArticleLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a component set globally through DataBindingUtil
    // applies here too.
    return ViewDataBinding.<NimArticleLinkItemBinding>inflateInternal(inflater, com.dalsalor.yiyuan.R.layout.nim_article_link_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
