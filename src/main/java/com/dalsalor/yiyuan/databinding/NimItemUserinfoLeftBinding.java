/*
 * Declares the left-side user info row of a message: twenty-three typed view references plus six
 * stored values, five visibility flags and a message user bean. Each value has a getter that
 * returns the field, while its setter is abstract, so a subclass decides how a set value reaches
 * the views. The static inflate methods build the binding from one fixed layout constant.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimItemUserinfoLeftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOfficial;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.FrameLayout flLove;

  @NonNull
  public final android.widget.FrameLayout frameLayout2;

  /**
   * Typed as ImageView, unlike flLove, which is a FrameLayout.
   */
  @NonNull
  public final android.widget.ImageView flRole;

  /**
   * RoundImageView is a custom view from the common view package, not a platform widget.
   */
  @NonNull
  public final com.dalsalor.common.view.RoundImageView ivAvatar;

  @NonNull
  public final android.widget.FrameLayout frameLayout3;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final android.widget.LinearLayout linearLayout3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

  /**
   * A plain LinearLayout, while orderDirectionLayout2 and orderDirectionLayout3 use the custom
   * OrderDirectionLayout type.
   */
  @NonNull
  public final android.widget.LinearLayout orderDirectionLayout;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * Custom OrderDirectionLayout; code that casts it to a plain layout type loses its own methods.
   */
  @NonNull
  public final com.dalsalor.common.view.OrderDirectionLayout orderDirectionLayout2;

  /**
   * A RelativeLayout field, separate from the binding's root view.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final com.dalsalor.common.view.OrderDirectionLayout orderDirectionLayout3;

  @NonNull
  public final android.widget.Space space;

  @NonNull
  public final android.widget.Space space2;

  @NonNull
  public final android.widget.TextView idGameLevel;

  @NonNull
  public final android.widget.TextView tvRole;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * Typed only as View, so no LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View linearLayout4;

  /**
   * The five show flags are primitives, so each reads false until its setter runs.
   */
  @Bindable
  protected boolean mShowFrameImg;

  @Bindable
  protected boolean mShowGender;

  @Bindable
  protected boolean mShowNickName;

  @Bindable
  protected boolean mShowOfficial;

  @Bindable
  protected boolean mShowRole;

  /**
   * Null until setUserBean is called; getUserBean returns whatever was last stored.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.chart.MessageUserBean mUserBean;

  /**
   * Twenty-three views arrive by position. Several share a type (FrameLayout, LinearLayout,
   * TextView, Space), so argument order alone ties each one to its field, and a swap would still
   * compile.
   */
  public NimItemUserinfoLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivOfficial, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.FrameLayout frameLayout, android.widget.FrameLayout flLove, android.widget.FrameLayout frameLayout2, android.widget.ImageView flRole, com.dalsalor.common.view.RoundImageView ivAvatar, android.widget.FrameLayout frameLayout3, android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, android.widget.LinearLayout orderDirectionLayout, android.widget.TextView tvNickname, com.dalsalor.common.view.OrderDirectionLayout orderDirectionLayout2, android.widget.RelativeLayout rootLayout, com.dalsalor.common.view.OrderDirectionLayout orderDirectionLayout3, android.widget.Space space, android.widget.Space space2, android.widget.TextView idGameLevel, android.widget.TextView tvRole, android.widget.TextView tvTag, android.view.View linearLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOfficial = ivOfficial;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.flLove = flLove;
    this.frameLayout2 = frameLayout2;
    this.flRole = flRole;
    this.ivAvatar = ivAvatar;
    this.frameLayout3 = frameLayout3;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.constraintLayout2 = constraintLayout2;
    this.orderDirectionLayout = orderDirectionLayout;
    this.tvNickname = tvNickname;
    this.orderDirectionLayout2 = orderDirectionLayout2;
    this.rootLayout = rootLayout;
    this.orderDirectionLayout3 = orderDirectionLayout3;
    this.space = space;
    this.space2 = space2;
    this.idGameLevel = idGameLevel;
    this.tvRole = tvRole;
    this.tvTag = tvTag;
    this.linearLayout4 = linearLayout4;
  }

  /**
   * Abstract: how the bean reaches the views is up to the subclass.
   */
  public abstract void setUserBean(@Nullable com.dalsalor.yiyuan.bean.chart.MessageUserBean userBean);

  @Nullable
  public com.dalsalor.yiyuan.bean.chart.MessageUserBean getUserBean() {
    return mUserBean;
  }

  /**
   * Abstract; the getter below returns the stored field.
   */
  public abstract void setShowRole(@Nullable boolean showRole);

  /**
   * Returns the primitive field, so false before any setShowRole call.
   */
  @Nullable
  public boolean getShowRole() {
    return mShowRole;
  }

  /**
   * Abstract; getShowFrameImg returns the stored field.
   */
  public abstract void setShowFrameImg(@Nullable boolean showFrameImg);

  @Nullable
  public boolean getShowFrameImg() {
    // False until setShowFrameImg stores a value.
    return mShowFrameImg;
  }

  /**
   * Abstract; getShowGender returns the stored field.
   */
  public abstract void setShowGender(@Nullable boolean showGender);

  @Nullable
  public boolean getShowGender() {
    return mShowGender;
  }

  /**
   * Abstract; getShowOfficial returns the stored field.
   */
  public abstract void setShowOfficial(@Nullable boolean showOfficial);

  @Nullable
  public boolean getShowOfficial() {
    return mShowOfficial;
  }

  /**
   * Abstract; getShowNickName returns the stored field.
   */
  public abstract void setShowNickName(@Nullable boolean showNickName);

  @Nullable
  public boolean getShowNickName() {
    return mShowNickName;
  }

  @NonNull
  public static NimItemUserinfoLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads inflate the same layout constant. This one lets the caller choose the parent
    // and whether to attach.
    return ViewDataBinding.<NimItemUserinfoLeftBinding>inflateInternal(inflater, 2131559446, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimItemUserinfoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the root to a container afterwards.
    return ViewDataBinding.<NimItemUserinfoLeftBinding>inflateInternal(inflater, 2131559446, null, false, DataBindingUtil.getDefaultComponent());
  }
}
