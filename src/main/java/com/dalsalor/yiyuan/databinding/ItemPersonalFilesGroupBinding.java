/*
 * Holds the views of the group item layout, an avatar image and a name label, together with the
 * JoinGroupObj they show. Callers inflate it with the static inflate methods and then pass a group
 * to setGroup. A concrete subclass then writes that group's fields into the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.personal.JoinGroupObj;

public abstract class ItemPersonalFilesGroupBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * The last group passed to setGroup, read each time bindings run; when it is null, the bound
   * views receive null values.
   */
  @Bindable
  public JoinGroupObj mGroup;

  public ItemPersonalFilesGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
  }

  public abstract void setGroup(@Nullable JoinGroupObj group);

  @NonNull
  public static ItemPersonalFilesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, so callers that have no
    // component of their own all share that one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalFilesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_personal_files_group and returns its binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemPersonalFilesGroupBinding>inflateInternal(inflater, R.layout.item_personal_files_group, root, attachToRoot, component);
  }
}
