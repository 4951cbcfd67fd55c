/*
 * Abstract binding for a layout with a container, a commit button, a text input and two text
 * views, plus a bindable LogoutViewModel. A subclass receives the views in its constructor and
 * implements setViewModel. The static inflate methods create the binding without a parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.CommitTextView;
import com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel;

public abstract class FragmentLogoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommitTextView commitButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * Unlike the protected bindable fields of the home binding, this one is public, so callers can
   * read it directly; it stays null until something assigns it.
   */
  @Bindable
  public LogoutViewModel viewModel;

  public FragmentLogoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CommitTextView commitButton, EditText inputText, TextView titleText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commitButton = commitButton;
    this.inputText = inputText;
    this.titleText = titleText;
    this.descText = descText;
  }

  public abstract void setViewModel(@Nullable LogoutViewModel viewModel);

  @NonNull
  public static FragmentLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentLogoutConfirmBinding>inflateInternal(inflater, 2131558833, null, false, component);
  }
}
