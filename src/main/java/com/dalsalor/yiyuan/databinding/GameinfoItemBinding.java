/*
 * Declares the view references and one bindable data variable for a game-info item layout, and
 * leaves setData to a concrete subclass. The constructor receives every view already located, plus
 * two nested layout bindings, and stores each in a final field, so the set of views is fixed for
 * the life of the binding. Callers reach views through these fields and pass content in through
 * setData.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;
import com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout;

public abstract class GameinfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding for an included sublayout rather than a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final GameinfoSublayoutBinding gameinfoCouponGigt;

  @NonNull
  public final GameItemScoreLayout scoreLayout;

  @NonNull
  public final ImageView gameIconImage;

  @NonNull
  public final ImageView gameinfoShare;

  @NonNull
  public final ImageView gameinfoCollect;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Tag list, held as the custom horizontal scrolling RecyclerView type instead of a plain
   * RecyclerView.
   */
  @NonNull
  public final HorizontalScrollRecyclerView rvTag;

  @NonNull
  public final RecyclerView gameinfoRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AlwaysMarqueeTextView marqueeTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AlwaysMarqueeTextView marqueeSubtitle;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View divider;

  /**
   * Not final and not assigned in the constructor, so it stays null until something sets it.
   */
  @Bindable
  public GameInfoResult.DataBean mData;

  @NonNull
  public final android.widget.LinearLayout gameinfoOpenService;

  @NonNull
  public final android.widget.TextView gameinfoOpenServiceMore;

  @NonNull
  public final android.widget.TextView gameinfoDownload;

  /**
   * A second nested binding, not a View, like gameinfoCouponGigt.
   */
  @NonNull
  public final GameinfoItemScoreGameLabelBinding gameinfoIcon;

  /**
   * Callers pass arguments by position. Many parameters share a type (five ImageViews and many
   * TextViews), so swapping two of them still compiles but wires the wrong view to the field.
   */
  public GameinfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LinearLayout linearLayout, FrameLayout frameLayout,
      GameinfoSublayoutBinding gameinfoCouponGigt, GameItemScoreLayout scoreLayout,
      ImageView gameIconImage, ImageView gameinfoShare, ImageView gameinfoCollect,
      ImageView downloadImage, ImageView arrowImage, LinearLayout tagsLayout,
      LinearLayout infoLayout, LinearLayout bottomLayout,
      HorizontalScrollRecyclerView rvTag, RecyclerView gameinfoRecycler,
      TextView titleText, AlwaysMarqueeTextView marqueeTitle, TextView nameText, TextView sizeText,
      TextView versionText, TextView dateText, AlwaysMarqueeTextView marqueeSubtitle,
      TextView ratingText, TextView countText, CardView cardView, RelativeLayout relativeLayout,
      View divider, android.widget.LinearLayout gameinfoOpenService, android.widget.TextView gameinfoOpenServiceMore, android.widget.TextView gameinfoDownload,
      GameinfoItemScoreGameLabelBinding gameinfoIcon) {
    // Must come first. _localFieldCount tells the base class how many observed fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final view field must be assigned exactly once in this constructor or the class will
    // not compile. The order of assignment has no effect, so the last four parameters being stored
    // first changes nothing.
    this.gameinfoOpenService = gameinfoOpenService;
    this.gameinfoOpenServiceMore = gameinfoOpenServiceMore;
    this.gameinfoDownload = gameinfoDownload;
    this.gameinfoIcon = gameinfoIcon;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.gameinfoCouponGigt = gameinfoCouponGigt;
    this.scoreLayout = scoreLayout;
    this.gameIconImage = gameIconImage;
    this.gameinfoShare = gameinfoShare;
    this.gameinfoCollect = gameinfoCollect;
    this.downloadImage = downloadImage;
    this.arrowImage = arrowImage;
    this.tagsLayout = tagsLayout;
    this.infoLayout = infoLayout;
    this.bottomLayout = bottomLayout;
    this.rvTag = rvTag;
    this.gameinfoRecycler = gameinfoRecycler;
    this.titleText = titleText;
    this.marqueeTitle = marqueeTitle;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.versionText = versionText;
    this.dateText = dateText;
    this.marqueeSubtitle = marqueeSubtitle;
    this.ratingText = ratingText;
    this.countText = countText;
    this.cardView = cardView;
    this.relativeLayout = relativeLayout;
    this.divider = divider;
  }

  /**
   * The annotation allows null; what happens with the value is up to the implementing class.
   */
  public abstract void setData(@Nullable GameInfoResult.DataBean data);
}
