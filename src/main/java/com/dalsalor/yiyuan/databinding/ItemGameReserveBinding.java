/*
 * Abstract data binding for a reserve game item that holds eight views of the row as final fields,
 * plus one bindable HomeReserveGame item. The subclass's setItem stores and binds that item. Both
 * inflate overloads call inflateInternal with the same layout id and the default component, and
 * callers get this abstract type back.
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

public abstract class ItemGameReserveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout tagLayout;

  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final android.widget.TextView tagText2;

  @NonNull
  public final android.view.View reserveTotalView;

  @NonNull
  public final com.dalsalor.yiyuan.main.download.DownloadButton download;

  @NonNull
  public final com.dalsalor.yiyuan.custom.H5GameTextView h5GameTextView;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  /**
   * Protected, so outside code reads it through getItem; it holds the last value given to setItem,
   * which may be null.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.game.HomeReserveGame item;

  public com.dalsalor.yiyuan.bean.game.HomeReserveGame getItem() {
    return item;
  }

  /**
   * Views arrive in the order the subclass reads them from binding slots 1 to 8.
   */
  public ItemGameReserveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout tagLayout, android.widget.TextView tagText, android.widget.TextView tagText2, android.view.View reserveTotalView, com.dalsalor.yiyuan.main.download.DownloadButton download, com.dalsalor.yiyuan.custom.H5GameTextView h5GameTextView, com.dalsalor.common.view.RoundImageView ivGameIcon, android.widget.TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.tagText2 = tagText2;
    this.reserveTotalView = reserveTotalView;
    this.download = download;
    this.h5GameTextView = h5GameTextView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  /**
   * Implementations store the item, which may be null, and schedule a rebind.
   */
  public abstract void setItem(@Nullable com.dalsalor.yiyuan.bean.game.HomeReserveGame item);

  @NonNull
  public static ItemGameReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so with true the inflated view is added to root.
    return ViewDataBinding.<ItemGameReserveBinding>inflateInternal(inflater, 2131558982, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemGameReserveBinding>inflateInternal(inflater, 2131558982, null, false, DataBindingUtil.getDefaultComponent());
  }
}
