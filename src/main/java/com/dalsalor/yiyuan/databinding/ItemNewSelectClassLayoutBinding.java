/*
 * Declares, as an abstract data binding class, the views of a selectable category game item and
 * its bindable variables. A concrete subclass passes the inflated layout's views through the
 * constructor and turns the variables into view updates. The view fields are final and set once
 * during construction. The five variables are mutable and marked @Bindable, so data binding
 * generates binding ids for them.
 */
package com.dalsalor.yiyuan.databinding;

import com.dalsalor.yiyuan.callback.GameClickHandler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemNewSelectClassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final RoundImageView roundIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View footerDivider;

  /**
   * Holds the click callbacks for the item; this class only stores the reference and never calls
   * it.
   */
  @Bindable
  public GameClickHandler mPresenter;

  @Bindable
  public CategoryGameBean mGameBean;

  /**
   * mCheckedValue is a nullable Boolean and is separate from the primitive mChecked below, which
   * cannot hold null and defaults to false.
   */
  @Bindable
  public Boolean mCheckedValue;

  @Bindable
  public boolean mChecked;

  @Bindable
  public app.bindings.IndexListener mListener;

  /**
   * Views are stored unchanged in the order the subclass passes them. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  public ItemNewSelectClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ImageView firstIcon, RoundImageView roundIcon, ImageView secondIcon,
      LinearLayout container, ConstraintLayout contentLayout, View topDivider, TextView titleText,
      QualityGameLabel qualityLabel, View bottomDivider, AlwaysMarqueeTextView marqueeText,
      TextView subtitleText, TextView priceText, TextView countText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.firstIcon = firstIcon;
    this.roundIcon = roundIcon;
    this.secondIcon = secondIcon;
    this.container = container;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.qualityLabel = qualityLabel;
    this.bottomDivider = bottomDivider;
    this.marqueeText = marqueeText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.footerDivider = footerDivider;
  }
}
