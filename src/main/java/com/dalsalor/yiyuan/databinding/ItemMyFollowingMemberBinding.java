/*
 * Declares the views of a followed-member row (a check box, avatar, title list, name and subtitle)
 * and inflates its layout through the data binding library, which returns a concrete subclass. The
 * fields are set once in the constructor and never reassigned.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract; inflation returns a subclass instance that fills these fields from its mapped bindings
 * array.
 */
public abstract class ItemMyFollowingMemberBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final UserTitleRecycleView titleRecycler;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  public ItemMyFollowingMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ShapeableImageView avatarImage, UserTitleRecycleView titleRecycler,
      TextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.avatarImage = avatarImage;
    this.titleRecycler = titleRecycler;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemMyFollowingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFollowingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which layout is inflated; root supplies layout parameters
    // and, when attachToRoot is true, receives the view.
    return ViewDataBinding.<ItemMyFollowingMemberBinding>inflateInternal(inflater, 2131559037, root, attachToRoot, component);
  }
}
