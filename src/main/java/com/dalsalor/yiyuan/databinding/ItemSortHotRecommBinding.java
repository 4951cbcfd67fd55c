/*
 * Abstract binding for item_sort_hot_recomm, holding only the included layout's binding as a final
 * field. Both inflate overloads end in inflateInternal with this layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

/**
 * Binding for item_sort_hot_recomm. Its content is the included sort_item_common_layout, reached
 * through includeHotRecommLayout, which has its own binding.
 */
public abstract class ItemSortHotRecommBinding extends ViewDataBinding {
  @NonNull
  public final SortItemCommonLayoutBinding includeHotRecommLayout;

  public ItemSortHotRecommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SortItemCommonLayoutBinding includeHotRecommLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once. The subclass passes the binding that mapBindings created for the include.
    this.includeHotRecommLayout = includeHotRecommLayout;
  }

  @NonNull
  public static ItemSortHotRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortHotRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ItemSortHotRecommBinding>inflateInternal(inflater, R.layout.item_sort_hot_recomm, root, attachToRoot, component);
  }
}
