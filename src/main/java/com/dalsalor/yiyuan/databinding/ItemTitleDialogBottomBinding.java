/*
 * Abstract data binding type that exposes a single title TextView, assigned by the subclass
 * constructor; both inflate methods defer to ViewDataBinding.inflateInternal with a numeric layout
 * id and the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleDialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  public ItemTitleDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes in the view it mapped for tv_title, so this field is set before any
    // binding pass runs.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTitleDialogBottomBinding>inflateInternal(inflater, 2131559155, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTitleDialogBottomBinding>inflateInternal(inflater, 2131559155, null, false, DataBindingUtil.getDefaultComponent());
  }
}
