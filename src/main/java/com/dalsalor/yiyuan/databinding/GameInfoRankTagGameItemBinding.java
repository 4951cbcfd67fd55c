/*
 * Declares the typed view holder for one ranked game row. Each final field is a view found in the
 * inflated layout. Three bindable variables, a click handler, a flag and a rank item, feed the
 * generated subclass that fills those views. Callers inflate through the static inflate methods,
 * then set the variables through the abstract setters. The subclass records which variables
 * changed and applies them on the next rebind. View references are fixed once at construction, so
 * only the bindable variables change over the row's life.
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
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class GameInfoRankTagGameItemBinding extends ViewDataBinding {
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
  public final View bottomLine;

  @NonNull
  public final LightGameView lightBadge;

  @NonNull
  public final AlwaysMarqueeTextView gameNameText;

  @NonNull
  public final TextView playersText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View overlayView;

  /**
   * The handler is read only when the row is clicked, never during rebinding, and the subclass
   * passes it the rank item's game id. Assigning these public variables directly skips the dirty
   * bit the setters raise, so the views would not update.
   */
  @Bindable
  public IndexListener clickHandler;

  /**
   * The flag is boxed, so it can be null. The subclass unboxes it with safeUnbox, which turns null
   * into false, and then shows either topBadge or rankText, never both.
   */
  @Bindable
  public Boolean flagEnabled;

  /**
   * The rank item supplies the icon, name, score, player count, tags and download-button
   * visibility. When it is null, the subclass binds null text and hides the conditional views but
   * shows the download button.
   */
  @Bindable
  public RankListBean.DataPage.Result rankItem;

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
  public final android.view.View tagDivision3;

  @NonNull
  public final android.widget.TextView tvTag1;

  @NonNull
  public final android.widget.TextView tvTag2;

  /**
   * The parameter order decides which binding-array slot feeds each field, as the subclass's super
   * call shows. A new view must go in the matching position of both lists.
   */
  public GameInfoRankTagGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton downloadButton, ConstraintLayout rootLayout,
      RoundImageView iconImage, ImageView topBadge, ImageView scoreIcon, ImageView arrowIcon,
      LinearLayout leftPanel, LinearLayout rightPanel, TextView rankText,
      ConstraintLayout infoLayout, View divisionView, View separator, View bottomLine,
      LightGameView lightBadge, AlwaysMarqueeTextView gameNameText, TextView playersText,
      TextView tagText, TextView descText, TextView titleText, View overlayView, android.view.View viewBg, android.widget.LinearLayout llSortDescRoot, android.widget.ImageView ivSortDesc, android.widget.TextView tvSortDesc, android.view.View tagDivision2, android.view.View tagDivision3, android.widget.TextView tvTag1, android.widget.TextView tvTag2) {
    // The subclass passes zero here, so no observable fields are tracked and its onFieldChange
    // just returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBg = viewBg;
    this.llSortDescRoot = llSortDescRoot;
    this.ivSortDesc = ivSortDesc;
    this.tvSortDesc = tvSortDesc;
    this.tagDivision2 = tagDivision2;
    this.tagDivision3 = tagDivision3;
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
    this.bottomLine = bottomLine;
    this.lightBadge = lightBadge;
    this.gameNameText = gameNameText;
    this.playersText = playersText;
    this.tagText = tagText;
    this.descText = descText;
    this.titleText = titleText;
    this.overlayView = overlayView;
  }

  /**
   * Each setter stores the value, raises a dirty bit and requests a rebind, so the views change on
   * the next executeBindings rather than at once.
   */
  public abstract void setFlagEnabled(@Nullable Boolean flagEnabled);

  public abstract void setClickHandler(@Nullable IndexListener clickHandler);

  public abstract void setRankItem(@Nullable RankListBean.DataPage.Result rankItem);

  /**
   * This overload uses the library's default binding component for adapter lookup; attachToRoot
   * has the usual LayoutInflater meaning.
   */
  @NonNull
  public static GameInfoRankTagGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameInfoRankTagGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping are left to the library, which constructs the matching generated
    // implementation.
    return ViewDataBinding.<GameInfoRankTagGameItemBinding>inflateInternal(inflater, 2131558873, root, attachToRoot, component);
  }
}
