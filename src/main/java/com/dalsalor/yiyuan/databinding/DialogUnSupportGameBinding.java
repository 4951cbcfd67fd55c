/*
 * Base binding for a dialog with a title, a content and a close TextView, each non-null and fixed
 * at construction. A subclass supplies the three views to the constructor. The static inflate
 * methods build the layout from a fixed resource id with the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUnSupportGameBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvClose;
  /**
   * The views are assigned once and never replaced, because the fields are final.
   */
  public DialogUnSupportGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogUnSupportGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through; with a null root the view stays detached.
    return ViewDataBinding.<DialogUnSupportGameBinding>inflateInternal(inflater, 2131558689, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnSupportGameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogUnSupportGameBinding>inflateInternal(inflater, 2131558689, null, false, DataBindingUtil.getDefaultComponent());
  }
}
