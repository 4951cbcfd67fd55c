/*
 * Abstract data-binding base for a layout whose one exposed view is a LottieAnimationCheckView.
 * Both inflate overloads go through ViewDataBinding.inflateInternal with the same fixed layout id
 * and the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityDetailContentPicBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView iv;

  /**
   * The check view is resolved by the subclass before this constructor runs and is stored once in
   * a final field.
   */
  public ItemCommunityDetailContentPicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemCommunityDetailContentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCommunityDetailContentPicBinding>inflateInternal(inflater, 2131558935, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityDetailContentPicBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemCommunityDetailContentPicBinding>inflateInternal(inflater, 2131558935, null, false, DataBindingUtil.getDefaultComponent());
  }
}
