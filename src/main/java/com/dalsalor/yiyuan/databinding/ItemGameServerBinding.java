/*
 * Declares the abstract binding for a message-detail row. It holds four views from the layout
 * (container, list, creation-time text and title text) and a bindable NewMessageDetailBean. The
 * concrete subclass decides how setMessageDetail pushes that bean into the views. The inflate
 * overloads create an instance through ViewDataBinding.inflateInternal, which returns the subclass
 * registered for this layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;

/**
 * Generated DataBinding for ItemGameServer.
 */
public abstract class ItemGameServerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView titleView;

  /**
   * Written only by the subclass's setter. getMessageDetail returns it as is, so callers must
   * expect null.
   */
  @Bindable
  protected NewMessageDetailBean mMessageDetail;

  public ItemGameServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView recyclerView, TextView createTimeView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.createTimeView = createTimeView;
    this.titleView = titleView;
  }

  public abstract void setMessageDetail(@Nullable NewMessageDetailBean messageDetail);

  @Nullable
  public NewMessageDetailBean getMessageDetail() {
    return mMessageDetail;
  }

  @NonNull
  public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil, so callers without a component
    // get the same result as the four-argument overload.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemGameServerBinding) ViewDataBinding.inflateInternal(inflater, 2131558984, parent, attachToParent, bindingComponent);
  }
}
