/*
 * Holds typed handles for a layout with a TitleLayout, a SwipeRefreshLayout and a RecyclerView,
 * and declares no bindable variables. The constructor only stores views a subclass already
 * resolved; inflate goes through inflateWithComponent to the library inflation using the default
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.TitleLayout;

public abstract class NimActivityGroupNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Stores the three resolved views; the shown subclass passes 0 observable fields.
   */
  public NimActivityGroupNoticeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView noticeList, SwipeRefreshLayout refreshLayout,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeList = noticeList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static NimActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimActivityGroupNoticeListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must attach getRoot() itself.
    return (NimActivityGroupNoticeListBinding) ViewDataBinding.inflateInternal(inflater, 2131559407, null, false, component);
  }
}
