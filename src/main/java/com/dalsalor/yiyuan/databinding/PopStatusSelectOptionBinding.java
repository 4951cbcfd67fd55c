/*
 * Abstract data binding for a layout with confirm and cancel text views, a RecyclerView, a plain
 * view field named selected, and one bindable boolean, selectedFlag. The subclass implements
 * setSelectedFlag to store the flag and schedule a rebind. getSelectedFlag reads the stored value,
 * which is false until a value is set.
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

public abstract class PopStatusSelectOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.view.View selected;

  /**
   * Protected so that the subclass setter can write it; it starts false, which executeBindings
   * turns into confirm unselected and cancel selected.
   */
  @Bindable
  protected boolean selectedFlag;

  public boolean getSelectedFlag() {
    return selectedFlag;
  }

  /**
   * The four views are kept in public final fields in the order the subclass passes them.
   */
  public PopStatusSelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmButton, android.widget.TextView cancelButton, androidx.recyclerview.widget.RecyclerView rv, android.view.View selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.rv = rv;
    this.selected = selected;
  }

  /**
   * getSelectedFlag reads the field directly, so an implementation has to write it as well as
   * request a rebind.
   */
  public abstract void setSelectedFlag(@Nullable boolean selectedFlag);

  @NonNull
  public static PopStatusSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The int literal is the layout resource id; attachToRoot decides whether the result joins
    // root.
    return ViewDataBinding.<PopStatusSelectOptionBinding>inflateInternal(inflater, 2131559487, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopStatusSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopStatusSelectOptionBinding>inflateInternal(inflater, 2131559487, null, false, DataBindingUtil.getDefaultComponent());
  }
}
