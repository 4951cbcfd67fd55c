/*
 * Abstract binding for item_sort_normal_class_layout, with one bindable value, a CategoryGameBean.
 * Most views come from the subclass through the constructor already cast. The tag views are
 * instead looked up from the root view once the superclass is built. Both inflate overloads end in
 * inflateInternal with this layout id, and the shorter one uses the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemSortNormalClassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final View dividerBottom;

  // Tag views; they have ids only, so they are looked up from the root.
  @NonNull
  public final View tagDivision2;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final AlwaysMarqueeTextView marqueeTitle;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  /**
   * Set only through setCategoryGame, which the subclass implements.
   */
  @Bindable
  public CategoryGameBean categoryGame;

  /**
   * Takes thirteen view parameters. The three tag views are absent from the list because the body
   * finds them itself.
   */
  public ItemSortNormalClassLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderLayout orderLayout, ConstraintLayout rootLayout,
      RoundImageView coverImage, ImageView iconImage, LinearLayout tagContainer,
      QualityGameLabel qualityLabel, View dividerTop, View dividerStart, View dividerBottom,
      AlwaysMarqueeTextView marqueeTitle, TextView categoryName, TextView countText,
      TextView tagText) {
    // The superclass must be set up first. The lookups below use _root directly.
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null when no view with this id is under _root, despite the @NonNull
    // annotation on the field.
    this.tagDivision2 = _root.findViewById(R.id.tag_division2);
    this.tvTag1 = _root.findViewById(R.id.tv_tag1);
    this.tvTag2 = _root.findViewById(R.id.tv_tag2);
    // The remaining fields take the views that the subclass pulled from the slot array.
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.tagContainer = tagContainer;
    this.qualityLabel = qualityLabel;
    this.dividerTop = dividerTop;
    this.dividerStart = dividerStart;
    this.dividerBottom = dividerBottom;
    this.marqueeTitle = marqueeTitle;
    this.categoryName = categoryName;
    this.countText = countText;
    this.tagText = tagText;
  }

  /**
   * The subclass is expected to store the bean and schedule a rebind.
   */
  public abstract void setCategoryGame(@Nullable CategoryGameBean categoryGame);

  @NonNull
  public static ItemSortNormalClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortNormalClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSortNormalClassLayoutBinding>inflateInternal(inflater, R.layout.item_sort_normal_class_layout, root, attachToRoot, component);
  }
}
