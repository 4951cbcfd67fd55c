/*
 * Declares an abstract data binding that exposes an icon image and a name text for a layout with
 * no bindable variables. Both inflate methods produce a detached root through
 * ViewDataBinding.inflateInternal, so the caller must attach it. The two-argument form passes an
 * explicit binding component instead of the default.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FloatSmallGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  public FloatSmallGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @NonNull
  public static FloatSmallGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatSmallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters are assigned only when the caller adds the root to
    // a container.
    return ViewDataBinding.<FloatSmallGameBinding>inflateInternal(inflater, 2131558791, null, false, component);
  }
}
