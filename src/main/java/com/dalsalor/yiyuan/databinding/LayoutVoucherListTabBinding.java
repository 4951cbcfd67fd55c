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
  public final com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final com.dalsalor.yiyuan.custom.TitleLayout titleLayout;

  @NonNull
  public final android.widget.TextView textView2;

  @Bindable
  public java.lang.String content;

  @Bindable
  public boolean loading;

  @Bindable
  public boolean enabled;

  @Bindable
  public boolean selected;

  public LayoutVoucherListTabBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager2, android.widget.TextView textView, com.dalsalor.yiyuan.custom.TitleLayout titleLayout, android.widget.TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    this.textView = textView;
    this.titleLayout = titleLayout;
    this.textView2 = textView2;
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
