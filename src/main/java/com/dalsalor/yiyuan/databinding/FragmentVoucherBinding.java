/*
 * Abstract binding for a layout with a FrameLayout, a LinearLayout and a LoadRecyclerView as final
 * fields, plus empty as a second name for the LinearLayout. The inflate overloads delegate to
 * inflateInternal with the numeric layout id and the default component, which builds the concrete
 * subclass.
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

public abstract class FragmentVoucherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final com.dalsalor.yiyuan.custom.LoadRecyclerView list;

  /** The empty-state view; the same view as bottomLayout. */
  @NonNull
  public final android.widget.LinearLayout empty;

  /**
   * Only three views are passed in. empty is assigned from bottomLayout, so visibility or content
   * changes made through either field show on the same view.
   */
  public FragmentVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentFrame, android.widget.LinearLayout bottomLayout, com.dalsalor.yiyuan.custom.LoadRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.bottomLayout = bottomLayout;
    this.list = list;
    this.empty = bottomLayout;
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater, 2131558867, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater, 2131558867, null, false, DataBindingUtil.getDefaultComponent());
  }
}
