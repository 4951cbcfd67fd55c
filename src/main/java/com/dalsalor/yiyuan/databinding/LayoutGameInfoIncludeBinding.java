/*
 * Abstract binding that exposes three TextViews, tvTag1 to tvTag3, supplied by the subclass
 * constructor. Instances are made by the inflate overloads with the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGameInfoIncludeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTag1;

  @NonNull
  public final android.widget.TextView tvTag2;

  @NonNull
  public final android.widget.TextView tvTag3;

  /**
   * Stores the views in parameter order, so a subclass must pass slots 1, 2 and 3 in that order to
   * keep tvTag1 first.
   */
  public LayoutGameInfoIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTag1, android.widget.TextView tvTag2, android.widget.TextView tvTag3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @NonNull
  public static LayoutGameInfoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads pass the same number; the one-argument form inflates with no parent and does
    // not attach.
    return ViewDataBinding.<LayoutGameInfoIncludeBinding>inflateInternal(inflater, 2131559271, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGameInfoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutGameInfoIncludeBinding>inflateInternal(inflater, 2131559271, null, false, DataBindingUtil.getDefaultComponent());
  }
}
