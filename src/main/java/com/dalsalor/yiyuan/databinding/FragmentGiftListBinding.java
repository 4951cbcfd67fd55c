/*
 * Abstract data-binding base for the gift list screen: four view references set once by the
 * constructor, plus one bindable boolean, hasGifts, that the subclass turns into view state.
 * getHasGifts reads the protected field directly, while setHasGifts is left to the subclass so it
 * can flag a rebind. The two inflate overloads go through inflateInternal with the same layout
 * constant and the default binding component.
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

public abstract class FragmentGiftListBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.custom.TitleLayout titleLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout;

  /**
   * Starts false, the Java default, until setHasGifts is called.
   */
  @Bindable
  protected boolean hasGifts;

  public boolean getHasGifts() {
    return hasGifts;
  }

  public FragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.custom.TitleLayout titleLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
  }

  /**
   * The subclass stores the value and requests a rebind; assigning the field directly from a
   * subclass would skip that rebind.
   */
  public abstract void setHasGifts(@Nullable boolean hasGifts);

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGiftListBinding>inflateInternal(inflater, 2131558826, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentGiftListBinding>inflateInternal(inflater, 2131558826, null, false, DataBindingUtil.getDefaultComponent());
  }
}
