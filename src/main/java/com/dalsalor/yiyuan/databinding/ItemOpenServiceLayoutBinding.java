/*
 * Declares the view fields and inflation entry points for the open-service item layout, leaving
 * the binding logic to a subclass that implements setGameBean. The constructor only stores the
 * views it is handed and passes the component, root and observable field count to ViewDataBinding.
 * The subclass decides which inflated view goes into each parameter. Callers get an instance
 * through inflate, which resolves the concrete binding from R.layout.item_open_service_layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemOpenServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final TextView gameTagLabel;

  @NonNull
  public final RoundImageView gameIconView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final AlwaysMarqueeTextView titleText;

  @NonNull
  public final View dividerFour;

  @Bindable
  public CategoryGameBean mGameBean;

  public ItemOpenServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, TextView gameTagLabel, RoundImageView gameIconView,
      LinearLayout tagContainer, TextView subtitleText, QualityGameLabel qualityLabel,
      TextView prefixText, TextView serverText, TextView priceText, View dividerOne,
      View dividerTwo, View dividerThree, AlwaysMarqueeTextView titleText, View dividerFour) {
    // The field count passed here bounds the local field ids the subclass can receive in
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.gameTagLabel = gameTagLabel;
    this.gameIconView = gameIconView;
    this.tagContainer = tagContainer;
    this.subtitleText = subtitleText;
    this.qualityLabel = qualityLabel;
    this.prefixText = prefixText;
    this.serverText = serverText;
    this.priceText = priceText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.titleText = titleText;
    this.dividerFour = dividerFour;
  }

  /**
   * Implementations store the bean in mGameBean and request a rebind; the annotation allows null.
   */
  public abstract void setGameBean(@Nullable CategoryGameBean gameBean);

  @NonNull
  public static ItemOpenServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any adapters it supplies apply to this binding as
    // well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to it; root may be null,
    // and attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<ItemOpenServiceLayoutBinding>inflateInternal(inflater, R.layout.item_open_service_layout, root, attachToRoot, component);
  }
}
