/*
 * Abstract data-binding base for a layout with two exposed image views. The subclass supplies both
 * views, and the static inflate overloads build the binding through
 * ViewDataBinding.inflateInternal with a fixed layout id and the default binding component.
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

public abstract class ItemEditDailyImgImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView imageView2;

  /**
   * Both image views are assigned once here from views the subclass has resolved, and the fields
   * are final.
   */
  public ItemEditDailyImgImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  @NonNull
  public static ItemEditDailyImgImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEditDailyImgImgBinding>inflateInternal(inflater, 2131558956, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditDailyImgImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemEditDailyImgImgBinding>inflateInternal(inflater, 2131558956, null, false, DataBindingUtil.getDefaultComponent());
  }
}
