/*
 * Abstract data-binding base for a share-management dialog with a list and three text views. Its
 * bindable variable is a MangerTwiceBean. The abstract setter lets the concrete subclass store the
 * bean and refresh the views, while the getter simply returns the last stored value. The inflate
 * overloads create the dialog layout without a parent through the data-binding library.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.share.MangerTwiceBean;

public abstract class LayoutShareManagerTwiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Written through setShareBean; null is allowed, and getShareBean returns it unchanged.
   */
  @Bindable
  public MangerTwiceBean mShareBean;

  public LayoutShareManagerTwiceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the bean in mShareBean and
   * request a rebind.
   */
  public abstract void setShareBean(@Nullable MangerTwiceBean bean);

  @Nullable
  public MangerTwiceBean getShareBean() {
    return mShareBean;
  }

  @NonNull
  public static LayoutShareManagerTwiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingComponent is registered as the default with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareManagerTwiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the root view, for
    // example as dialog content.
    return ViewDataBinding.<LayoutShareManagerTwiceDialogBinding>inflateInternal(inflater, 2131559331, null, false, component);
  }
}
