/*
 * Abstract data-binding base for a layout with two ImageViews and a TextView, plus one boolean
 * variable, expanded. The constructor stores the three views. Subclasses implement setExpanded,
 * and getExpanded returns the field they write. inflate delegates to
 * ViewDataBinding.inflateInternal with one fixed layout constant.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FloatViewGameInstallTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final android.widget.ImageView arrowIcon;

  @Bindable
  public boolean mExpanded;

  public FloatViewGameInstallTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv, android.widget.TextView tipText, android.widget.ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tipText = tipText;
    this.arrowIcon = arrowIcon;
  }

  /**
   * Implementations store the value and flag it for the next rebind.
   */
  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    // Returns the last value passed to setExpanded, or false if none has been set.
    return mExpanded;
  }

  @NonNull
  public static FloatViewGameInstallTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FloatViewGameInstallTipBinding>inflateInternal(inflater, 2131558793, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatViewGameInstallTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FloatViewGameInstallTipBinding>inflateInternal(inflater, 2131558793, null, false, DataBindingUtil.getDefaultComponent());
  }
}
