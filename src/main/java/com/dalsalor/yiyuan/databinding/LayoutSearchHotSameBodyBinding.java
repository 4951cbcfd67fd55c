/*
 * Abstract base for the hot-search section binding. It holds a RecyclerView and a title TextView
 * plus bindable text and visibility, which the implementation applies when bindings run. The
 * setters are abstract so that subclass can flag changes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.R;

public abstract class LayoutSearchHotSameBodyBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by setText and read during binding; the implementation hides the title when this text
   * is null or empty.
   */
  @Bindable
  public String mText;

  @Bindable
  public boolean mVisible;

  public LayoutSearchHotSameBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setVisible(boolean visible);

  @NonNull
  public static LayoutSearchHotSameBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setText(@Nullable String text);

  @Deprecated
  @NonNull
  public static LayoutSearchHotSameBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The default-component overload delegates here; root and attachToRoot are passed to inflation
    // unchanged.
    return ViewDataBinding.<LayoutSearchHotSameBodyBinding>inflateInternal(inflater, R.layout.layout_search_hot_same_body, root, attachToRoot, component);
  }
}
