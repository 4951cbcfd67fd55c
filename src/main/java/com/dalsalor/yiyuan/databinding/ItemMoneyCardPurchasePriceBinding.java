/*
 * Declares the views and the bean variable of a data-bound item layout and leaves the binding
 * logic to its generated implementation. Eight views arrive through the constructor from the
 * implementation's mapped slots, while the five label views are fetched by ID from the root
 * itself. inflate goes through the ViewDataBinding machinery, which creates the implementation and
 * runs its constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean;

public abstract class ItemMoneyCardPurchasePriceBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;
  @NonNull
  public final TextView cardContent;

  @NonNull
  public final TextView cardContentTwo;

  @NonNull
  public final TextView cardContentTwoText;

  @NonNull
  public final Space noticeTop;

  @NonNull
  public final TextView priceNumberTwo;

  @NonNull
  public final TextView priceTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last bean given to setBean; the implementation reads its card name when rebinding.
   */
  @Bindable
  public MoneyCardPurchaseBean mBean;

  /**
   * Parameter order differs from field order, so the implementation must pass each mapped slot in
   * exactly this sequence; the labels instead depend only on their IDs being present in the
   * layout.
   */
  public ItemMoneyCardPurchasePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space noticeTop, TextView priceNumberTwo,
      TextView cardContentTwoText, TextView cardContentTwo, TextView price,
      TextView priceTime, TextView cardContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = _root.findViewById(com.dalsalor.yiyuan.R.id.labelOne);
    this.labelTwo = _root.findViewById(com.dalsalor.yiyuan.R.id.labelTwo);
    this.labelThree = _root.findViewById(com.dalsalor.yiyuan.R.id.labelThree);
    this.labelFour = _root.findViewById(com.dalsalor.yiyuan.R.id.labelFour);
    this.labelFive = _root.findViewById(com.dalsalor.yiyuan.R.id.labelFive);
    this.cardContent = cardContent;
    this.cardContentTwo = cardContentTwo;
    this.cardContentTwoText = cardContentTwoText;
    this.noticeTop = noticeTop;
    this.priceNumberTwo = priceNumberTwo;
    this.priceTime = priceTime;
    this.price = price;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than updating views at once.
   */
  public abstract void setBean(@Nullable MoneyCardPurchaseBean bean);

  @NonNull
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyCardPurchasePriceBinding>inflateInternal(inflater, 2131559027, root, attachToRoot, component);
  }
}
