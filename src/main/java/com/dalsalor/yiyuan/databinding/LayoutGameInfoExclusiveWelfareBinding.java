/*
 * Abstract binding for a welfare section that exposes four views and a bindable showMore flag.
 * Subclasses implement setShowMore to store the flag and schedule a rebind that updates the views.
 * Callers create instances through the inflate overloads, which inflate the layout with the
 * default binding component.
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

public abstract class LayoutGameInfoExclusiveWelfareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llOwnerWelfareRoot;

  @NonNull
  public final android.widget.LinearLayout welfareContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWelfare;

  @NonNull
  public final android.widget.TextView tvMore;

  /**
   * Whether tvMore ("show more") is shown. Change it through setShowMore.
   */
  @Bindable
  public boolean mShowMore;

  /**
   * Only stores the views it is handed. The subclass decides which bindings slot feeds each
   * parameter, so this parameter order must match the casts there.
   */
  public LayoutGameInfoExclusiveWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llOwnerWelfareRoot, android.widget.LinearLayout welfareContainer, androidx.recyclerview.widget.RecyclerView rvWelfare, android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOwnerWelfareRoot = llOwnerWelfareRoot;
    this.welfareContainer = welfareContainer;
    this.rvWelfare = rvWelfare;
    this.tvMore = tvMore;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind as well as store
   * mShowMore.
   */
  public abstract void setShowMore(boolean showMore);

  @NonNull
  public static LayoutGameInfoExclusiveWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads must pass the same number; the one-argument form inflates with no parent and
    // does not attach.
    return ViewDataBinding.<LayoutGameInfoExclusiveWelfareBinding>inflateInternal(inflater, 2131559269, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGameInfoExclusiveWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutGameInfoExclusiveWelfareBinding>inflateInternal(inflater, 2131559269, null, false, DataBindingUtil.getDefaultComponent());
  }
}
