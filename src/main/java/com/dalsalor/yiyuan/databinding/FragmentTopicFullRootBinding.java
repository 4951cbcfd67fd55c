/*
 * Abstract binding for a layout holding a LoadingView, a ViewPager and a plain view named
 * viewModel, each kept as a final field. The concrete subclass supplies the views, and the inflate
 * overloads pass the numeric layout id to inflateInternal with the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTopicFullRootBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.custom.LoadingView loadingView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.view.View viewModel;

  /**
   * The views arrive in binding index order 1 to 3 from the subclass's mapBindings result; index 0
   * is the root.
   */
  public FragmentTopicFullRootBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.custom.LoadingView loadingView, androidx.viewpager.widget.ViewPager viewPager, android.view.View viewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.viewPager = viewPager;
    this.viewModel = viewModel;
  }

  @NonNull
  public static FragmentTopicFullRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTopicFullRootBinding>inflateInternal(inflater, 2131558866, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopicFullRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentTopicFullRootBinding>inflateInternal(inflater, 2131558866, null, false, DataBindingUtil.getDefaultComponent());
  }
}
