/*
 * Binding holder for the item_slide_card_content layout, whose subclass receives the views once,
 * already cast, and keeps them as final fields. It holds four bindable values: a subclass setter
 * stores each one and schedules a rebind. Every inflate overload ends in inflateInternal with this
 * layout id, and the overloads without a component pass the default one from DataBindingUtil.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public abstract class ItemSlideCardContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  /**
   * Holds the last value given to setImageUrl. The field does not refresh the views alone: only
   * the setter marks it dirty.
   */
  @Bindable
  public String imageUrl;

  @Bindable
  public String subTitle;

  /**
   * A boxed Boolean, so null is possible. A binding that reads it must unbox it with a default.
   */
  @Bindable
  public Boolean showBadge;

  @Bindable
  public String name;

  /**
   * Each view comes from the subclass, which takes it from the slot array built at inflation, so
   * this class does no view lookup.
   */
  public ItemSlideCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout rootLayout, ImageView cardImage, TextView titleText,
      TextView descriptionText, TextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.cardImage = cardImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.divider = divider;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setSubTitle(@Nullable String subTitle);

  public abstract void setShowBadge(@Nullable Boolean showBadge);

  public abstract void setName(@Nullable String name);

  @NonNull
  public static ItemSlideCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout's root parameters are then not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSlideCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ItemSlideCardContentBinding>inflateInternal(inflater, R.layout.item_slide_card_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSlideCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<ItemSlideCardContentBinding>inflateInternal(inflater, R.layout.item_slide_card_content, null, false, component);
  }
}
