/*
 * Abstract data-binding base for a row with three text views, which are exposed as final fields.
 * The static inflate overloads pass a fixed layout id and the default binding component to
 * ViewDataBinding.inflateInternal, which builds the concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityCircleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * The views arrive already resolved, because subclasses pass them in from the array that
   * mapBindings builds, so these fields stay fixed after construction.
   */
  public ItemCommunityCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvDesc, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemCommunityCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCommunityCircleBinding>inflateInternal(inflater, 2131558933, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToRoot false, so the caller
    // must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ItemCommunityCircleBinding>inflateInternal(inflater, 2131558933, null, false, DataBindingUtil.getDefaultComponent());
  }
}
