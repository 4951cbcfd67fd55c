/*
 * Declares the data binding for a screen with push and sound rows, each holding a SwitchButton,
 * plus two bindable booleans for their states. A concrete subclass supplies the four views through
 * the constructor and implements the abstract setters. inflate builds the layout unattached and
 * casts whatever the data-binding runtime returns to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.yaoyue.release.boxlibrary.R;

public abstract class ActivitySettingServerNotfyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pushLayout;

  @NonNull
  public final LinearLayout soundLayout;

  @NonNull
  public final SwitchButton pushSwitch;

  @NonNull
  public final SwitchButton soundSwitch;

  @Bindable
  public boolean mPushEnabled;

  @Bindable
  public boolean mSoundEnabled;

  public ActivitySettingServerNotfyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout pushLayout, LinearLayout soundLayout,
      SwitchButton pushSwitch, SwitchButton soundSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushLayout = pushLayout;
    this.soundLayout = soundLayout;
    this.pushSwitch = pushSwitch;
    this.soundSwitch = soundSwitch;
  }

  public abstract void setPushEnabled(boolean pushEnabled);

  public abstract void setSoundEnabled(boolean soundEnabled);

  @NonNull
  public static ActivitySettingServerNotfyBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component registered with DataBindingUtil as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingServerNotfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the root comes back detached and without parent
    // layout params.
    return (ActivitySettingServerNotfyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_server_notfy, null, false, component);
  }
}
