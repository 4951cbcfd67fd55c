/*
 * Abstract data-binding type for an image item that exposes its root ConstraintLayout, an
 * ImageView and three bindable values: a subtitle, a title and an expanded flag. The constructor
 * stores the two views after the base ViewDataBinding is set up. inflate creates the view through
 * the generic inflateInternal with DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image;

  /**
   * The bindable fields start as null, null and false until they are assigned.
   */
  @Bindable
  public String mSubtitle;

  @Bindable
  public String mTitle;

  @Bindable
  public boolean mExpanded;

  public ItemArticleImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
  }

  @NonNull
  public static ItemArticleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemArticleImgBinding>inflateInternal(inflater, 2131558900, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
