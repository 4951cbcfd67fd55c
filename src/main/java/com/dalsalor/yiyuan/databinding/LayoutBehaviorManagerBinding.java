/*
 * Abstract binding for the message action menu, with two bindable variables: a MoreOperationBean
 * that decides which actions show and a MorePopCallback that receives the clicks. The getters read
 * the protected fields directly, and the abstract setters leave storing, dirty marking and
 * rebinding to the subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.bean.chart.MoreOperationBean;
import com.dalsalor.yiyuan.main.chat.model.MorePopCallback;

public abstract class LayoutBehaviorManagerBinding extends ViewDataBinding {
  /**
   * Holds the last bean passed to setMoreOperation; it may be null, and the subclass then treats
   * every show flag as false.
   */
  @Bindable
  protected MoreOperationBean mMoreOperation;
  /**
   * Callback whose methods the subclass wires to the action click listeners; null means no
   * listeners are attached.
   */
  @Bindable
  protected MorePopCallback mViewModel;

  public LayoutBehaviorManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBehaviorManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutBehaviorManagerBinding>inflateInternal(inflater, 2131559226, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBehaviorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutBehaviorManagerBinding>inflateInternal(inflater, 2131559226, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind.
   */
  public abstract void setMoreOperation(@Nullable MoreOperationBean moreOperation);

  @Nullable
  public MoreOperationBean getMoreOperation() {
    return mMoreOperation;
  }

  /**
   * Implementations also notify observers of the viewModel property before rebinding.
   */
  public abstract void setViewModel(@Nullable MorePopCallback viewModel);

  @Nullable
  public MorePopCallback getViewModel() {
    return mViewModel;
  }
}
