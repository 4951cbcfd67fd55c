/*
 * Declares typed fields for a dialog layout that embeds a cancel/ok button layout, reached through
 * its own LayoutCancelOkBinding, and shows one message TextView. It has no bindable variables. The
 * inflate methods create the tree through ViewDataBinding.inflateInternal with no parent and
 * without attaching. They use the default component unless the deprecated overload is given one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionAudioSettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCancelOkBinding cancelOkButtons;

  @NonNull
  public final TextView messageText;

  public DialogPermissionAudioSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCancelOkBinding cancelOkButtons, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOkButtons = cancelOkButtons;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogPermissionAudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionAudioSettingBinding>inflateInternal(inflater, 2131558650, null, false, component);
  }
}
