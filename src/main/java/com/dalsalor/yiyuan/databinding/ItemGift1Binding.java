/*
 * Abstract data binding for a gift list item that exposes one TextView, btnGet, and holds a
 * GiftEntity that subclasses fill through setEntity. Both inflate overloads defer to
 * ViewDataBinding.inflateInternal with the same layout id and the default binding component, so
 * callers get the generated subclass back typed as this class.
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

public abstract class ItemGift1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnGet;

  @Bindable
  protected com.dalsalor.yiyuan.bean.gift.GiftEntity entity;

  public ItemGift1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
  }

  /**
   * Abstract here; the stored entity is protected and has no getter in this class, so only
   * subclasses read it.
   */
  public abstract void setEntity(@Nullable com.dalsalor.yiyuan.bean.gift.GiftEntity entity);

  @NonNull
  public static ItemGift1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemGift1Binding>inflateInternal(inflater, 2131558996, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGift1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the root is not
    // added to any view group.
    return ViewDataBinding.<ItemGift1Binding>inflateInternal(inflater, 2131558996, null, false, DataBindingUtil.getDefaultComponent());
  }
}
