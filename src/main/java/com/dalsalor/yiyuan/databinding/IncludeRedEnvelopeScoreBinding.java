/*
 * Abstract data binding base exposing two TextViews, valueText and recordButton, and no variables;
 * its inflate methods hand the layout constant and the default binding component to
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeRedEnvelopeScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView valueText;

  @NonNull
  public final android.widget.TextView recordButton;

  /**
   * Stores the TextViews that the concrete subclass supplies from slots 1 and 2 of its mapped
   * array.
   */
  public IncludeRedEnvelopeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView valueText, android.widget.TextView recordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.recordButton = recordButton;
  }

  @NonNull
  public static IncludeRedEnvelopeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeRedEnvelopeScoreBinding>inflateInternal(inflater, 2131558893, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRedEnvelopeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the result.
    return ViewDataBinding.<IncludeRedEnvelopeScoreBinding>inflateInternal(inflater, 2131558893, null, false, DataBindingUtil.getDefaultComponent());
  }
}
