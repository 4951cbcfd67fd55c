/*
 * Declares typed fields for the discover pager layout's image, header layout, list and title, and
 * inflates that layout through the data binding library. A subclass supplies the views in
 * constructor order, so callers reach them without view lookups.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;

public abstract class ActivityDiscoverPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LoadRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public ActivityDiscoverPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout layout, LoadRecyclerView recyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityDiscoverPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, if one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_pager, null, false, component);
  }
}
