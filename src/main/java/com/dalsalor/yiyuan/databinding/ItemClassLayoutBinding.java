/*
 * Abstract data binding for a layout of fourteen views, among them an OrderLayout, several image
 * views, a marquee text view and text views, exposed as public final fields. It declares five
 * bindable variables: badge visibility, discount label, category game bean, click handler and
 * selection state. Each variable has an abstract setter left to the subclass and a getter that
 * returns the stored field. The static inflate methods create it through
 * ViewDataBinding.inflateInternal with the default binding component.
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

public abstract class ItemClassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.common.view.OrderLayout orderLayFl;

  @NonNull
  public final android.widget.ImageView ImageIv;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView discountImage;

  @NonNull
  public final android.widget.ImageView discountImageLeft;

  @NonNull
  public final android.widget.ImageView discountTipsImg;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.TextView practerNameTv;

  @NonNull
  public final com.dalsalor.yiyuan.main.home.view.QualityGameLabel practerTipsImg;

  /**
   * This field is typed as a plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final android.view.View recommendCountTv;

  @NonNull
  public final com.dalsalor.common.view.AlwaysMarqueeTextView rootLvMarqueeTv;

  @NonNull
  public final android.widget.TextView rootLvPriceTv;

  @NonNull
  public final android.widget.TextView rootLvSubheadTv;

  @NonNull
  public final android.widget.TextView rootLvTagsTv;

  @NonNull
  public final android.view.View view;

  /**
   * Boxed Boolean, so unlike mSelected it can hold null, and it does until setBadgeVisible stores
   * a value.
   */
  @Bindable
  protected java.lang.Boolean mBadgeVisible;

  /**
   * The field is null until setDiscountLabel assigns it, and getDiscountLabel returns it as
   * stored.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.details.DiscountLabelBean mDiscountLabel;

  /**
   * The field is null until setGameBean assigns it, and getGameBean returns it as stored.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.category.CategoryGameBean mGameBean;

  /**
   * Holds the handler object only; nothing in this class invokes it.
   */
  @Bindable
  protected com.dalsalor.yiyuan.callback.GameClickHandler mOnGameClickListener;

  /**
   * Primitive field, so it starts false and can never be null.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * Each of the fourteen view arguments is stored in the field of the same name, in parameter
   * order. The local field count goes straight to ViewDataBinding.
   */
  public ItemClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.common.view.OrderLayout orderLayFl, android.widget.ImageView ImageIv, com.dalsalor.common.view.RoundImageView discountImage, android.widget.ImageView discountImageLeft, android.widget.ImageView discountTipsImg, android.widget.LinearLayout linearLayout, android.widget.TextView practerNameTv, com.dalsalor.yiyuan.main.home.view.QualityGameLabel practerTipsImg, android.view.View recommendCountTv, com.dalsalor.common.view.AlwaysMarqueeTextView rootLvMarqueeTv, android.widget.TextView rootLvPriceTv, android.widget.TextView rootLvSubheadTv, android.widget.TextView rootLvTagsTv, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayFl = orderLayFl;
    this.ImageIv = ImageIv;
    this.discountImage = discountImage;
    this.discountImageLeft = discountImageLeft;
    this.discountTipsImg = discountTipsImg;
    this.linearLayout = linearLayout;
    this.practerNameTv = practerNameTv;
    this.practerTipsImg = practerTipsImg;
    this.recommendCountTv = recommendCountTv;
    this.rootLvMarqueeTv = rootLvMarqueeTv;
    this.rootLvPriceTv = rootLvPriceTv;
    this.rootLvSubheadTv = rootLvSubheadTv;
    this.rootLvTagsTv = rootLvTagsTv;
    this.view = view;
  }

  public abstract void setGameBean(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean gameBean);

  @Nullable
  public com.dalsalor.yiyuan.bean.category.CategoryGameBean getGameBean() {
    return mGameBean;
  }

  public abstract void setSelected(@Nullable boolean selected);

  @Nullable
  public boolean getSelected() {
    // Returns false until setSelected stores another value.
    return mSelected;
  }

  public abstract void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel);

  @Nullable
  public com.dalsalor.yiyuan.bean.details.DiscountLabelBean getDiscountLabel() {
    return mDiscountLabel;
  }

  public abstract void setBadgeVisible(@Nullable java.lang.Boolean badgeVisible);

  @Nullable
  public java.lang.Boolean getBadgeVisible() {
    return mBadgeVisible;
  }

  /**
   * The setter is left to the subclass. getOnGameClickListener returns the last stored handler, or
   * null if none was set.
   */
  public abstract void setOnGameClickListener(@Nullable com.dalsalor.yiyuan.callback.GameClickHandler onGameClickListener);

  @Nullable
  public com.dalsalor.yiyuan.callback.GameClickHandler getOnGameClickListener() {
    return mOnGameClickListener;
  }

  @NonNull
  public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag pass straight through. The integer is the layout
    // argument of inflateInternal and is shared with the overload below, which uses no parent.
    return ViewDataBinding.<ItemClassLayoutBinding>inflateInternal(inflater, 2131558913, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemClassLayoutBinding>inflateInternal(inflater, 2131558913, null, false, DataBindingUtil.getDefaultComponent());
  }
}
