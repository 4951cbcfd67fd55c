/*
 * Provides an abstract binding for a common alert dialog. It exposes a title TextView, two gap
 * Views and the negative and positive button TextViews, and holds three nullable strings: content,
 * negative text and positive text. The getters return the stored strings. The setters are
 * abstract, so the concrete subclass both stores a value and schedules its rebind. Two inflate
 * overloads share one layout constant and the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View gap1;

  @NonNull
  public final android.view.View gap2;

  @NonNull
  public final android.widget.TextView btnNegative;

  @NonNull
  public final android.widget.TextView btnPositive;

  /**
   * These fields are protected so the subclass's setters can assign them and its executeBindings
   * can read them; each stays null until its setter runs.
   */
  @Nullable
  protected String mContent;

  @Nullable
  protected String mNegativeText;

  @Nullable
  protected String mPositiveText;

  public DialogCommonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.view.View gap1, android.view.View gap2, android.widget.TextView btnNegative, android.widget.TextView btnPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.gap1 = gap1;
    this.gap2 = gap2;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  /**
   * The subclass implementation marks the binding dirty, so the new text appears on the next
   * binding pass, not immediately.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setNegativeText(@Nullable String negativeText);

  @Nullable
  public String getNegativeText() {
    return mNegativeText;
  }

  public abstract void setPositiveText(@Nullable String positiveText);

  @Nullable
  public String getPositiveText() {
    return mPositiveText;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCommonAlertBinding>inflateInternal(inflater, 2131558616, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCommonAlertBinding>inflateInternal(inflater, 2131558616, null, false, DataBindingUtil.getDefaultComponent());
  }
}
