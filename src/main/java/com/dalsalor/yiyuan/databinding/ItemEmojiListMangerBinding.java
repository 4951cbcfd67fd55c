/*
 * Abstract data binding for a list item that holds four views: a root ConstraintLayout, two
 * ImageViews and a plain background View. It also holds two bindable booleans, selected and
 * checked. The static inflate methods pass a layout id to ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the binding for it. The setters are abstract, so a subclass
 * decides how a new value reaches the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmojiListMangerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;

  @Bindable
  public boolean mSelected;

  @Bindable
  public boolean mChecked;

  /**
   * Parameters come in a different order from the field declarations, so a subclass must pass its
   * views in exactly this order (root, image, icon, background) or the wrong view lands in each
   * field.
   */
  public ItemEmojiListMangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView image, ImageView icon, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.icon = icon;
    this.background = background;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setChecked(boolean checked);

  @NonNull
  public static ItemEmojiListMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiListMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131558961 is the layout id handed to inflateInternal, and the generic argument fixes the
    // type of binding returned for it.
    return ViewDataBinding.<ItemEmojiListMangerBinding>inflateInternal(inflater, 2131558961, root, attachToRoot, component);
  }
}
