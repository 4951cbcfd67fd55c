/*
 * Abstract binding type for a gift-result dialog layout exposing six views: a gift-code container,
 * four text views and a close image. A concrete subclass passes them in through the constructor,
 * and the static inflate methods create the layout via the data binding library's default
 * component and return the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogResult648GiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGiftCodeRoot;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView tvGiftCode;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * The six views are stored in the order given, with no null check; a subclass must pass them in
   * this order.
   */
  public DialogResult648GiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llGiftCodeRoot, android.widget.TextView tvContent, android.widget.TextView tvTip, android.widget.TextView tvAction, android.widget.TextView tvGiftCode, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGiftCodeRoot = llGiftCodeRoot;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvAction = tvAction;
    this.tvGiftCode = tvGiftCode;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogResult648GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated layout to root.
    return ViewDataBinding.<DialogResult648GiftBinding>inflateInternal(inflater, 2131558663, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogResult648GiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attachment, so the caller adds the root view.
    return ViewDataBinding.<DialogResult648GiftBinding>inflateInternal(inflater, 2131558663, null, false, DataBindingUtil.getDefaultComponent());
  }
}
