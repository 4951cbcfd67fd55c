/*
 * Provides an abstract binding that exposes the title TextView and header ImageView of a
 * classify-pager tag dialog. Two inflate overloads create it, sharing one layout constant and the
 * default component. The constructor assigns the fields in a different order from its parameters,
 * but each field gets its own same-named argument, so callers pass the title first and the image
 * second.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClassifyPagerAllTagBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivHeader;

  /**
   * Only the two views are stored; they are not checked for null.
   */
  public DialogClassifyPagerAllTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogClassifyPagerAllTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogClassifyPagerAllTagBinding>inflateInternal(inflater, 2131558607, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClassifyPagerAllTagBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogClassifyPagerAllTagBinding>inflateInternal(inflater, 2131558607, null, false, DataBindingUtil.getDefaultComponent());
  }
}
