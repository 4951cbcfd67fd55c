/*
 * Declares the data-binding base for a head-frame row: four view fields filled in by a subclass
 * constructor, a bindable UserFrameBean, and an abstract setFrame that a subclass implements to
 * trigger a rebind. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates
 * the layout and returns the concrete binding class generated for it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean;

public abstract class ItemHeadFrameDressBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView frameName;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Writing this field directly skips the dirty bit and the rebind that setFrame adds, so views
   * would not refresh.
   */
  @Bindable
  public UserFrameBean mFrame;

  public ItemHeadFrameDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout rootLayout, @NonNull TextView actionText, @NonNull TextView frameName,
      @NonNull TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionText = actionText;
    this.frameName = frameName;
    this.timeText = timeText;
  }

  public abstract void setFrame(@Nullable UserFrameBean frame);

  @NonNull
  public static ItemHeadFrameDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadFrameDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its usual LayoutInflater meaning: when it is true, the inflated view is
    // added to root.
    return ViewDataBinding.<ItemHeadFrameDressBinding>inflateInternal(inflater, 2131559002, root, attachToRoot, component);
  }
}
