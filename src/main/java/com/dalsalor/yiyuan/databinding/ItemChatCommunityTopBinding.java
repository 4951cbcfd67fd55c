/*
 * Abstract binding for a community top icon item with an icon image, a root container and a title
 * text. It adds a bindable TopIconBean variable, mTopIcon, that subclasses set through setTopIcon.
 * The static inflate methods inflate the layout resource and return the matching binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.community.TopIconBean;

public abstract class ItemChatCommunityTopBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  // variables
  @Bindable
  public TopIconBean mTopIcon;

  /**
   * Each view is stored in the field of the same position, so a subclass must pass them in this
   * order: icon, root container, then title.
   */
  public ItemChatCommunityTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, ConstraintLayout rootLayout,
                              TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
  }
  /**
   * Implementations receive the bean, which may be null, and are the only place where mTopIcon is
   * set.
   */
  public abstract void setTopIcon(@Nullable TopIconBean topIcon);

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static ItemChatCommunityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout, attaches it to parent only when attachToParent is true,
   * and the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemChatCommunityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemChatCommunityTopBinding) ViewDataBinding.inflateInternal(inflater, 2131558911, parent, attachToParent, component);
  }
}
