/*
 * Declares the binding for a tag label: three view references fixed at construction, a bindable
 * GameTagListBean slot and inflate methods that go through the data binding library, with the
 * concrete subclass supplying setGameTagList and the code that copies the bean onto the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.main.GameTagListBean;

public abstract class NewLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View labelBackground;

  /**
   * Public, but writing this field directly schedules no rebind; only setGameTagList in the
   * subclass marks it dirty and requests one.
   */
  @Bindable
  public GameTagListBean mGameTagList;

  public NewLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView labelIcon, TextView labelText, View labelBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelIcon = labelIcon;
    this.labelText = labelText;
    this.labelBackground = labelBackground;
  }

  public abstract void setGameTagList(@Nullable GameTagListBean gameTagList);

  @NonNull
  public static NewLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, so this gives the same result as the
    // four-argument form called with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into parent, attaching only when attachToParent is
    // true, and returns the binding the library built for it, typed as this class.
    return ViewDataBinding.<NewLabelLayoutBinding>inflateInternal(inflater, 2131559403, parent, attachToParent, component);
  }
}
