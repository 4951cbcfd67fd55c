/*
 * Base type for a subject-label tab. It holds the label TextView and two bindable inputs, the
 * selected state and the subject label, and leaves storing them and refreshing the view to a
 * subclass. The inflate methods build an instance from a fixed layout resource through
 * ViewDataBinding.inflateInternal. They use the default binding component unless one is passed in.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;

@SuppressWarnings("deprecation")
public abstract class TabSubjectLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @Bindable
  public Boolean selected;

  @Bindable
  public GameTopicBean.DataBeanX.SubjectLabel subjectLabel;

  /**
   * The subclass passes in the label view after mapping the layout's views. The local field count
   * goes on to ViewDataBinding.
   */
  public TabSubjectLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setSubjectLabel(
      @Nullable GameTopicBean.DataBeanX.SubjectLabel subjectLabel);

  @NonNull
  public static TabSubjectLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, attachToParent true adds the inflated root to parent, and a non-null
    // parent supplies the layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabSubjectLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TabSubjectLabelLayoutBinding>inflateInternal(inflater, 2131559574, parent, attachToParent, component);
  }
}
