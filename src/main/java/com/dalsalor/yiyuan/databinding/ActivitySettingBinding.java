/*
 * Declares the settings screen's data binding, with a bindable Boolean that decides enablement and
 * a ClickListener that receives clicks. Each variable has an abstract setter that a concrete
 * subclass implements. The static inflate methods build the layout unattached through the
 * data-binding runtime and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import app.click.ClickListener;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @Bindable
  public Boolean mEnabled;

  @Bindable
  public ClickListener mClickListener;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component registered with DataBindingUtil as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root is detached and gets no parent
    // layout params.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
