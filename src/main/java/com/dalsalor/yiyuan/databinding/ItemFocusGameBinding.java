/*
 * Abstract data binding for a game item with a large set of views, including cards, layouts, image
 * views, text views, a marquee text view, order layouts, a quality label, a spacer and divider
 * views. It also has two bindable values, a boxed Boolean selected and a String title. The
 * constructor stores one field per view argument. The static inflate methods ask
 * ViewDataBinding.inflateInternal for the binding of one layout id. The abstract setters leave it
 * to a subclass to store each value and decide how it updates the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemFocusGameBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final OrderLayout tagLayout;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView name;

  /**
   * Declared as a boxed Boolean, so it can be null as well as true or false, and code reading it
   * must allow for null.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * Nullable String title, with no default beyond null.
   */
  @Bindable
  public String mTitle;

  /**
   * The argument order here (orderLayout, container, name, cover and so on down to card) differs
   * from the field order above. A subclass must pass its views in exactly this sequence, because
   * each argument is assigned to the field of the same name and two views of the same type would
   * otherwise be silently swapped.
   */
  public ItemFocusGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout container, TextView name, ImageView cover,
      ImageView icon, ImageView avatar, ImageView image, ImageView badge, OrderLayout tagLayout,
      LinearLayout infoLayout, LinearLayout bottomLayout, LinearLayout ratingLayout,
      LinearLayout labelLayout, QualityGameLabel qualityLabel, TextView tagText,
      ConstraintLayout contentLayout, LinearLayout footerLayout, Space spacer, View divider,
      View shadow, AlwaysMarqueeTextView marqueeText, TextView subtitle, TextView price,
      TextView time, TextView count, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.container = container;
    this.name = name;
    this.cover = cover;
    this.icon = icon;
    this.avatar = avatar;
    this.image = image;
    this.badge = badge;
    this.tagLayout = tagLayout;
    this.infoLayout = infoLayout;
    this.bottomLayout = bottomLayout;
    this.ratingLayout = ratingLayout;
    this.labelLayout = labelLayout;
    this.qualityLabel = qualityLabel;
    this.tagText = tagText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.spacer = spacer;
    this.divider = divider;
    this.shadow = shadow;
    this.marqueeText = marqueeText;
    this.subtitle = subtitle;
    this.price = price;
    this.time = time;
    this.count = count;
    this.card = card;
  }

  /**
   * Accepts null, in line with the boxed field it backs.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  /**
   * Accepts null, which leaves the title unset.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ItemFocusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131558966 is the layout id passed to inflateInternal. When attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<ItemFocusGameBinding>inflateInternal(inflater, 2131558966, root, attachToRoot, component);
  }
}
