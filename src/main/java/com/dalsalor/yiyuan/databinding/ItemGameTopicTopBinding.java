/*
 * Abstract data-binding base for one game-topic row. It holds final references to the row's eleven
 * views and two bindable variables: a click handler and the row's item bean. A subclass hands the
 * constructor the views located in the inflated layout and later fills them from mItem. Because
 * the fields are final, every view must be resolved before construction.
 */
package com.dalsalor.yiyuan.databinding;

import app.bindings.IndexListener;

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
import com.dalsalor.yiyuan.bean.details.GameTopicBean;

public abstract class ItemGameTopicTopBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView namePrefixText;

  @NonNull
  public final TextView nameSuffixText;

  @NonNull
  public final AlwaysMarqueeTextView openServerTimeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final View divider;

  /**
   * ItemGameTopicTopBindingImpl does not use this during binding; it reads it when the row is
   * clicked.
   */
  @Bindable
  public IndexListener mClickHandler;

  /**
   * This is the source of every displayed value. If it is null, the views are bound with null
   * text, with the badge, score and divider visibility flags false, and with no tags.
   */
  @Bindable
  public GameTopicBean.DataBeanX.ContentListBean.DataBean mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0
   * because it observes none.
   */
  public ItemGameTopicTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout rootLayout, ImageView badgeImage,
      RoundImageView gameIcon, LinearLayout tagLayout, TextView namePrefixText,
      TextView nameSuffixText, AlwaysMarqueeTextView openServerTimeText, TextView scoreText,
      TextView extraText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.badgeImage = badgeImage;
    this.gameIcon = gameIcon;
    this.tagLayout = tagLayout;
    this.namePrefixText = namePrefixText;
    this.nameSuffixText = nameSuffixText;
    this.openServerTimeText = openServerTimeText;
    this.scoreText = scoreText;
    this.extraText = extraText;
    this.divider = divider;
  }
}
