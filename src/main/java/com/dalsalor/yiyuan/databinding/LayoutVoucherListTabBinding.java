/*
 * Abstract base for a voucher-list tab binding: it exposes the tab's text view and progress bar
 * and holds four bindable values, content, loading, enabled and selected, each with a getter. The
 * setters are abstract. The subclass stores each value, marks its dirty bit and schedules a rebind
 * that pushes the values onto the views.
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

public abstract class LayoutVoucherListTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  /**
   * Read by executeBindings as the text of tvContent.
   */
  @Bindable
  protected java.lang.String content;

  public java.lang.String getContent() {
    return content;
  }

  /**
   * Drives the visibility of loadingView through the project's setVisible adapter.
   */
  @Bindable
  protected boolean loading;

  public boolean getLoading() {
    return loading;
  }

  @Bindable
  protected boolean enabled;

  public boolean getEnabled() {
    return enabled;
  }

  /**
   * Drives the selected state of the root view.
   */
  @Bindable
  protected boolean selected;

  public boolean getSelected() {
    return selected;
  }

  /**
   * The views arrive already found by the subclass's mapBindings call: index 1 is tvContent and
   * index 2 is loadingView.
   */
  public LayoutVoucherListTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.loadingView = loadingView;
  }

  public abstract void setContent(@Nullable java.lang.String content);

  public abstract void setLoading(@Nullable boolean loading);

  public abstract void setEnabled(@Nullable boolean enabled);

  public abstract void setSelected(boolean selected);

  @NonNull
  public static LayoutVoucherListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutVoucherListTabBinding>inflateInternal(inflater, 2131559350, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVoucherListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutVoucherListTabBinding>inflateInternal(inflater, 2131559350, null, false, DataBindingUtil.getDefaultComponent());
  }
}
