/*
 * Declares a report-type item with one TextView and two stored values: the content text and the
 * selection state. The getters return the stored fields, while the subclass implements the setters
 * and applies them to the view.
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

public abstract class NimItemReportTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Last value given to setContent; null until then.
   */
  @Bindable
  protected String mContent;

  /**
   * Boxed, so it can be null; the subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mIsSelect;

  public NimItemReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Implemented to store the value and write it to tvContent.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Implemented to store the value and update the selected state and colour of tvContent.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @NonNull
  public static NimItemReportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads inflate the same layout constant; this one accepts a parent and an attach
    // flag.
    return ViewDataBinding.<NimItemReportTypeBinding>inflateInternal(inflater, 2131559444, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NimItemReportTypeBinding>inflateInternal(inflater, 2131559444, null, false, DataBindingUtil.getDefaultComponent());
  }
}
