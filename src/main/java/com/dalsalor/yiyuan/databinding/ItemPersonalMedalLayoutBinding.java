/*
 * Holds the icon and name views of the medal item and inflates them from the medal layout. It
 * declares no bound variables, so the icon and the text have to be set on iconView and nameView
 * directly.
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

import com.dalsalor.yiyuan.R;

public abstract class ItemPersonalMedalLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  public ItemPersonalMedalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
  }

  @NonNull
  public static ItemPersonalMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A short form that passes DataBindingUtil's default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the item_personal_medal_layout tree and returns its binding, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemPersonalMedalLayoutBinding>inflateInternal(inflater, R.layout.item_personal_medal_layout, root, attachToRoot, component);
  }
}
