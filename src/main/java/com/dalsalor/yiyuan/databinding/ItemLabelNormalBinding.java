/*
 * Declares a tag-label item: a name TextView, a background view and the @Bindable GameTagListBean.
 * Static inflate methods create the concrete binding from a LayoutInflater, and the three-argument
 * form fills in the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.main.GameTagListBean;

public abstract class ItemLabelNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final View backgroundView;

  /**
   * Holds the current tag bean. The implementation's setTag writes it, and executeBindings reads
   * it.
   */
  @Bindable
  public GameTagListBean mTag;

  public ItemLabelNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.backgroundView = backgroundView;
  }

  /**
   * The implementation stores the bean, raises dirty bit 0 and requests a rebind.
   */
  public abstract void setTag(@Nullable GameTagListBean tag);

  @NonNull
  public static ItemLabelNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() is null unless a default binding component has been set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the inflated layout produces this class's implementation.
    return (ItemLabelNormalBinding) ViewDataBinding.inflateInternal(inflater, 2131559014, root, attachToRoot, component);
  }
}
