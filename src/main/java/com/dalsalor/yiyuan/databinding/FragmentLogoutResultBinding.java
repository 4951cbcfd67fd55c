/*
 * Declares the view fields and the view model slot for the logout result layout. It inflates that
 * layout through the data binding runtime, which returns the subclass that implements
 * setViewModel.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public abstract class FragmentLogoutResultBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel mViewModel;

  public FragmentLogoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public abstract void setViewModel(
      @Nullable com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel viewModel);

  @NonNull
  public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component set through DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<FragmentLogoutResultBinding>inflateInternal(inflater, R.layout.fragment_logout_result, null, false, component);
  }
}
