/*
 * Declares the views of a member title card dialog and the MemberTitleBean it displays, and
 * inflates the layout through ViewDataBinding.inflateInternal. Callers pass a bean to
 * setMemberTitleBean; the subclass in this document stores it in mMemberTitleBean, sets a dirty
 * bit and requests a rebind, and getMemberTitleBean reads the field back. The view fields are
 * final and set once in the constructor, while the bean field can change over the binding's life.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean;

public abstract class DialogMemberTitleCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvUsername;

  /**
   * Holds the last bean passed to the setter and stays null until one is set.
   */
  @Bindable
  public MemberTitleBean mMemberTitleBean;

  /**
   * The parameter order differs from the field order and must match what the subclass passes from
   * its bindings array, or views would land in the wrong fields.
   */
  public DialogMemberTitleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, RelativeLayout relativeContainer,
      LinearLayout linearContainer, RecyclerView recyclerView, RoundImageView avatarImage,
      RecyclerView secondRecyclerView, Space spacer, TextView tvDesc, TextView tvUsername,
      TextView tvFollow, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.relativeContainer = relativeContainer;
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
    this.secondRecyclerView = secondRecyclerView;
    this.spacer = spacer;
    this.tvDesc = tvDesc;
    this.tvUsername = tvUsername;
    this.tvFollow = tvFollow;
    this.divider = divider;
  }

  /**
   * The implementation here stores the bean, flags it dirty and requests a rebind, so the views
   * update on a later pass rather than during this call.
   */
  public abstract void setMemberTitleBean(@Nullable MemberTitleBean memberTitleBean);

  @Nullable
  public MemberTitleBean getMemberTitleBean() {
    return mMemberTitleBean;
  }

  @NonNull
  public static DialogMemberTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogMemberTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the root view.
    return ViewDataBinding.<DialogMemberTitleCardBinding>inflateInternal(inflater, 2131558642, null, false, component);
  }
}
