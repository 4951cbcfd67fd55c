/*
 * Declares the binding contract for the item_rank_game row: a final reference to each of its
 * views, three bindable variables (expandable flag, click handler and rank result) and static
 * inflate methods. Callers get an instance from inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal and returns the concrete subclass. They then supply data through
 * the abstract setters, whose implementations mark state dirty and schedule a rebind instead of
 * touching views directly.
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
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

/**
 * Every view field is final and assigned once in the constructor, so an instance stays tied to the
 * view tree it was built from; reusing a row means calling the setters again, not swapping views.
 */
public abstract class ItemRankGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView badgeLeft;

  @NonNull
  public final ImageView badgeRight;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView divisionText;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final AlwaysMarqueeTextView gameName;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LightGameView lightGameView;

  @NonNull
  public final View line;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final TextView playersText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final android.widget.ImageView ivRankNumIcon;

  @NonNull
  public final android.widget.TextView num;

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
   * Null is allowed here; the implementation unboxes null to false when it binds.
   */
  @Bindable
  public Boolean mExpandable;

  /**
   * Read only when the row is clicked, never while binding, so replacing it takes effect on the
   * next click without redrawing any view.
   */
  @Bindable
  public IndexListener mHandler;

  /**
   * Source for the icon, name, score, player count, tags and game-type visibility; when null, most
   * of those views are cleared or hidden.
   */
  @Bindable
  public RankListBean.DataPage.Result mResult;

  /**
   * Subclasses pass views positionally, so the parameter order here, not the field order, is the
   * contract; reordering one side only would put views into the wrong fields with no compile error
   * wherever the types match.
   */
  public ItemRankGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton downloadButton, ConstraintLayout rootLayout,
      RoundImageView avatarImage, ImageView badgeRight, ImageView badgeLeft, ImageView arrowIcon,
      LinearLayout infoContainer, LinearLayout actionContainer, TextView descText,
      ConstraintLayout contentLayout, View divider, View dividerBottom, View line,
      LightGameView lightGameView, AlwaysMarqueeTextView gameName, TextView playersText,
      TextView divisionText, TextView rankText, TextView scoreText, View backgroundView, android.view.View viewBg, android.widget.ImageView ivRankNumIcon, android.widget.TextView num, android.widget.LinearLayout llSortDescRoot, android.widget.ImageView ivSortDesc, android.widget.TextView tvSortDesc, android.view.View tagDivision2, android.view.View tagDivision3, android.widget.TextView tvTag1, android.widget.TextView tvTag2) {
    // Registers the root view and the count of observable local fields with the base binding; the
    // implementation passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBg = viewBg;
    this.ivRankNumIcon = ivRankNumIcon;
    this.num = num;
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
    this.avatarImage = avatarImage;
    this.badgeRight = badgeRight;
    this.badgeLeft = badgeLeft;
    this.arrowIcon = arrowIcon;
    this.infoContainer = infoContainer;
    this.actionContainer = actionContainer;
    this.descText = descText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.line = line;
    this.lightGameView = lightGameView;
    this.gameName = gameName;
    this.playersText = playersText;
    this.divisionText = divisionText;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.backgroundView = backgroundView;
  }

  /**
   * Convenience overload that uses the process-wide default binding component.
   */
  @NonNull
  public static ItemRankGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_rank_game; attachToRoot follows LayoutInflater rules, so with true and
   * a non-null root the row is added to root.
   */
  @Deprecated
  @NonNull
  public static ItemRankGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankGameBinding>inflateInternal(inflater, R.layout.item_rank_game, root, attachToRoot, component);
  }

  /**
   * Each implemented setter stores the value, sets its dirty bit, notifies property observers and
   * requests a rebind, so views change later in executeBindings rather than inside the call.
   */
  public abstract void setExpandable(@Nullable Boolean expandable);

  public abstract void setHandler(@Nullable IndexListener handler);

  public abstract void setResult(@Nullable RankListBean.DataPage.Result result);
}
