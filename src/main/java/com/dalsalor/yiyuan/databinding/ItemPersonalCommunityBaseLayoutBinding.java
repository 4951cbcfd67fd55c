/*
 * Declares the typed view handles and the two bindable values for a community post row: avatar,
 * nickname, title and comment text, picture and vote frames, and two included child bindings for a
 * picture grid and vote content. The view fields are final and set once in the constructor, so a
 * subclass must supply every view. Binding the article to those views is left to the abstract
 * setter.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult;

public abstract class ItemPersonalCommunityBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LayoutNinePalaceGridPictureBinding includeNinePic;

  @NonNull
  public final FrameLayout picFrame;

  @NonNull
  public final FrameLayout picOrVoteFrame;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LayoutVoteContentBinding includeVote;

  @NonNull
  public final FrameLayout voteFrame;

  @NonNull
  public final TextView nicknameText;

  @Bindable
  public PersonalPublishArticleResult mArticle;

  @Bindable
  public String mExtraText;

  /**
   * The subclass passes views in this parameter order, which differs from the field order, so
   * swapping two arguments of the same type would bind the wrong view without any error.
   */
  public ItemPersonalCommunityBaseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionLayout, FrameLayout picFrame,
      FrameLayout picOrVoteFrame, FrameLayout voteFrame,
      LayoutNinePalaceGridPictureBinding includeNinePic,
      LayoutVoteContentBinding includeVote, LinearLayout contentLayout,
      LinearLayout bottomLayout, RoundImageView avatarImage, TextView commentText,
      TextView titleText, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.includeNinePic = includeNinePic;
    this.picFrame = picFrame;
    this.picOrVoteFrame = picOrVoteFrame;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.commentText = commentText;
    this.titleText = titleText;
    this.includeVote = includeVote;
    this.voteFrame = voteFrame;
    this.nicknameText = nicknameText;
  }

  /**
   * The implementation stores the article, sets a dirty bit and schedules a rebind; the getter
   * below only returns the stored field.
   */
  public abstract void setArticle(@Nullable PersonalPublishArticleResult article);

  @Nullable
  public PersonalPublishArticleResult getArticle() {
    return mArticle;
  }

}
