/*
 * Abstract data-binding type for a layout of three ImageViews, three LinearLayouts and five
 * TextViews, exposed as public final fields. A generated subclass passes these views to the
 * constructor. The views can be reached by inflating a new tree with inflateInternal, or by
 * binding an already-inflated view of the same layout through the inherited static bind. Every
 * path uses this layout's resource id and the default binding component unless a component is
 * passed explicitly.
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

public abstract class LayoutCommunityFunctionalModuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconSecond;

  @NonNull
  public final android.widget.ImageView itemThird;

  @NonNull
  public final android.widget.ImageView iconFirst;

  @NonNull
  public final android.widget.LinearLayout llFollowRoot;

  @NonNull
  public final android.widget.LinearLayout itemFirst;

  @NonNull
  public final android.widget.LinearLayout itemSecond;

  @NonNull
  public final android.widget.TextView labelFirst;

  @NonNull
  public final android.widget.TextView labelSecond;

  @NonNull
  public final android.widget.TextView labelFourth;

  @NonNull
  public final android.widget.TextView replyView;

  @NonNull
  public final android.widget.TextView tvCollect;

  /**
   * The eleven views must be passed in exactly this parameter order, since each is assigned to the
   * field at the same position. _localFieldCount goes straight to ViewDataBinding.
   */
  public LayoutCommunityFunctionalModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconSecond, android.widget.ImageView itemThird, android.widget.ImageView iconFirst, android.widget.LinearLayout llFollowRoot, android.widget.LinearLayout itemFirst, android.widget.LinearLayout itemSecond, android.widget.TextView labelFirst, android.widget.TextView labelSecond, android.widget.TextView labelFourth, android.widget.TextView replyView, android.widget.TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSecond = iconSecond;
    this.itemThird = itemThird;
    this.iconFirst = iconFirst;
    this.llFollowRoot = llFollowRoot;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelFourth = labelFourth;
    this.replyView = replyView;
    this.tvCollect = tvCollect;
  }

  @NonNull
  public static LayoutCommunityFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<LayoutCommunityFunctionalModuleBinding>inflateInternal(inflater, 2131559244, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommunityFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutCommunityFunctionalModuleBinding>inflateInternal(inflater, 2131559244, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommunityFunctionalModuleBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityFunctionalModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's resource id. The cast holds only
    // when the view was inflated from that layout.
    return (LayoutCommunityFunctionalModuleBinding)bind(component, view, 2131559244);
  }
}
