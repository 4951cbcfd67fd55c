/*
 * Declares typed, public final references for a content layout run by the data binding runtime:
 * many TextViews and ImageViews, ConstraintLayout, LinearLayout and FrameLayout containers, two
 * RecyclerViews, a ViewPager, a PicIndicatorView, a DownloadButton, an H5GameTextView, a
 * ShapeableImageView and one included LayoutVoteContentBinding. The constructor takes each view by
 * position and stores it in a field. Several parameter names differ from the field names they
 * fill, so position, not name, decides where each view goes. The static inflate methods send the
 * layout resource to ViewDataBinding.inflateInternal, which returns the binding as this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.main.community.view.PicIndicatorView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentCommunityDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  /**
   * Filled from the constructor parameter commentText.
   */
  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ImageView commentIcon;

  /**
   * Filled from the constructor parameter locationInfo.
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final H5GameTextView gameText;

  /**
   * Filled from the constructor parameter flAd.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * A binding for an included layout rather than a View, filled from detailContentVote; its views
   * are reached through its own fields or its root.
   */
  @NonNull
  public final LayoutVoteContentBinding voteLayout;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final PicIndicatorView picIndicator;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final UserTitleRecycleView userTitleList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView levelText;

  /**
   * Filled from likeText; replyCountText, shareCountText and viewCountText are likewise filled
   * from replyText, shareText and viewText, so only the field names carry the Count suffix.
   */
  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView sourceText;

  /**
   * Filled from subTitleText, whose name differs only in case.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ViewPager imagePager;

  /**
   * Arguments must come in exactly this order. Swapping two parameters of the same type, such as
   * two of the many TextViews, still compiles but binds each field to the wrong view, and every
   * field is marked NonNull, so every view is expected to be present.
   */
  public FragmentCommunityDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorText, TextView commentText, ImageView commentIcon,
      ConstraintLayout locationInfo, DownloadButton downloadButton, H5GameTextView gameText,
      FrameLayout flAd, ImageView coverImage, ImageView likeIcon, ImageView playIcon,
      ImageView shareIcon, ShapeableImageView avatarImage,
      LayoutVoteContentBinding detailContentVote, LinearLayout actionBar,
      PicIndicatorView picIndicator, RecyclerView imageList, UserTitleRecycleView userTitleList,
      RecyclerView tagList, TextView contentText, TextView dateText, TextView levelText,
      TextView likeText, TextView nameText, TextView priceText, TextView rankText,
      TextView replyText, TextView scoreText, TextView shareText, TextView sourceText,
      TextView subTitleText, TextView timeText, TextView titleText, TextView viewText,
      LinearLayout bottomBar, ConstraintLayout footerLayout, LinearLayout moreLayout,
      ConstraintLayout headerLayout, FrameLayout videoFrame, LinearLayout tagLayout,
      ViewPager imagePager) {
    // _localFieldCount tells the runtime how many observable local fields the caller tracks; the
    // view fields are set only after the base class is initialised.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.commentCountText = commentText;
    this.commentIcon = commentIcon;
    this.commentLayout = locationInfo;
    this.downloadButton = downloadButton;
    this.gameText = gameText;
    this.adFrame = flAd;
    this.coverImage = coverImage;
    this.likeIcon = likeIcon;
    this.playIcon = playIcon;
    this.shareIcon = shareIcon;
    this.avatarImage = avatarImage;
    this.voteLayout = detailContentVote;
    this.actionBar = actionBar;
    this.picIndicator = picIndicator;
    this.imageList = imageList;
    this.userTitleList = userTitleList;
    this.tagList = tagList;
    this.contentText = contentText;
    this.dateText = dateText;
    this.levelText = levelText;
    this.likeCountText = likeText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.rankText = rankText;
    this.replyCountText = replyText;
    this.scoreText = scoreText;
    this.shareCountText = shareText;
    this.sourceText = sourceText;
    this.subtitleText = subTitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewCountText = viewText;
    this.bottomBar = bottomBar;
    this.footerLayout = footerLayout;
    this.moreLayout = moreLayout;
    this.headerLayout = headerLayout;
    this.videoFrame = videoFrame;
    this.tagLayout = tagLayout;
    this.imagePager = imagePager;
  }

  @NonNull
  public static FragmentCommunityDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers do not need a component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and binds the result; the type argument only fixes the static return type.
    return ViewDataBinding.<FragmentCommunityDetailContentBinding>inflateInternal(inflater, 2131558808, root, attachToRoot, component);
  }
}
