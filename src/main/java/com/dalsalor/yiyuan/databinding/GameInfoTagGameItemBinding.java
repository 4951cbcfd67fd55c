/*
 * Declares the typed view holder for a category game row. Each final field is a view from the
 * inflated layout, and three bindable variables, a click handler, a category item and a flag, hold
 * the row's data. Unlike the rank row, the variables are protected and exposed through getters, so
 * outside code changes them only through the abstract setters a subclass implements. The static
 * inflate methods create the binding from its layout.
 */
package com.dalsalor.yiyuan.databinding;

import app.bindings.IndexListener;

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
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class GameInfoTagGameItemBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final ImageView topBadge;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View divisionView;

  @NonNull
  public final View separator;

  @NonNull
  public final LightGameView lightBadge;

  @NonNull
  public final AlwaysMarqueeTextView gameNameText;

  @NonNull
  public final TextView playersText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView sizeText;

  /**
   * descText is typed as a plain View, so code needing text methods must cast it.
   */
  @NonNull
  public final View descText;

  /**
   * Being protected, the handler can be changed from outside only through setClickHandler; the
   * getter returns the last value set, possibly null.
   */
  @Bindable
  protected IndexListener clickHandler;

  public IndexListener getClickHandler() {
    return clickHandler;
  }

  /**
   * The category item starts as null until a setter runs, and it may be set back to null.
   */
  @Bindable
  protected CategoryGameBean categoryItem;

  public CategoryGameBean getCategoryItem() {
    return categoryItem;
  }

  /**
   * The flag is a boxed Boolean, so getFlagEnabled returns null when no value has been set.
   */
  @Bindable
  protected Boolean flagEnabled;

  public Boolean getFlagEnabled() {
    return flagEnabled;
  }

  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final android.widget.LinearLayout llSortDescRoot;

  @NonNull
  public final android.widget.ImageView ivSortDesc;

  @NonNull
  public final android.widget.TextView tvSortDesc;

  @NonNull
  public final android.view.View tagDivision2;

  @NonNull
  public final android.widget.TextView tvTag1;

  @NonNull
  public final android.widget.TextView tvTag2;

  /**
   * The parameter order fixes the position each view must take in a subclass's super call. The
   * assignments below are independent, so their differing order has no effect.
   */
  public GameInfoTagGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton downloadButton, ConstraintLayout rootLayout,
      RoundImageView iconImage, ImageView topBadge, ImageView scoreIcon, ImageView arrowIcon,
      LinearLayout leftPanel, LinearLayout rightPanel, TextView rankText,
      ConstraintLayout infoLayout, View divisionView, View separator, LightGameView lightBadge,
      AlwaysMarqueeTextView gameNameText, TextView playersText, TextView tagText, TextView sizeText,
      View descText, android.view.View viewBg, android.widget.LinearLayout llSortDescRoot, android.widget.ImageView ivSortDesc, android.widget.TextView tvSortDesc, android.view.View tagDivision2, android.widget.TextView tvTag1, android.widget.TextView tvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBg = viewBg;
    this.llSortDescRoot = llSortDescRoot;
    this.ivSortDesc = ivSortDesc;
    this.tvSortDesc = tvSortDesc;
    this.tagDivision2 = tagDivision2;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.orderLayout = orderLayout;
    this.downloadButton = downloadButton;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.topBadge = topBadge;
    this.scoreIcon = scoreIcon;
    this.arrowIcon = arrowIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.rankText = rankText;
    this.infoLayout = infoLayout;
    this.divisionView = divisionView;
    this.separator = separator;
    this.lightBadge = lightBadge;
    this.gameNameText = gameNameText;
    this.playersText = playersText;
    this.tagText = tagText;
    this.sizeText = sizeText;
    this.descText = descText;
  }

  /**
   * A subclass must store each value and schedule a rebind for the views to change.
   */
  public abstract void setFlagEnabled(@Nullable Boolean flagEnabled);

  public abstract void setClickHandler(@Nullable IndexListener clickHandler);

  public abstract void setCategoryItem(@Nullable CategoryGameBean categoryItem);

  /**
   * This overload uses the library's default component; the four-argument form it calls is
   * deprecated but still does the work.
   */
  @NonNull
  public static GameInfoTagGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameInfoTagGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the generated binding for it, returned as this
    // type.
    return ViewDataBinding.<GameInfoTagGameItemBinding>inflateInternal(inflater, 2131558874, root, attachToRoot, component);
  }
}
