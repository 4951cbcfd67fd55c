/*
 * Declares the data binding for act_topic_parent2: a subclass maps the views and builds the
 * included bindings, then passes them positionally to the constructor, which keeps them in final
 * fields. The @Bindable booleans hold visibility state that the subclass's setters write and its
 * executeBindings reads. Both inflate methods go through ViewDataBinding.inflateInternal, which
 * returns the subclass instance for this layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract data-binding class for act_topic_parent2. It holds the mapped views, two
 * included-layout bindings and six bindable flags.
 */
public abstract class ActTopicParent2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout outerLayout;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * Binding of an included layout; the subclass forwards invalidation, pending-binding checks,
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final ItemGameTopicBinding includeGame;

  /**
   * Binding of the second included layout; its expanded state follows mShowBottom in the subclass.
   */
  @NonNull
  public final ItemGameTopicHeaderBinding includeHead;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView postRecycler;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final View commentBar;

  /**
   * Read by the subclass on rebind to show or hide the root of includeGame.
   */
  @Bindable
  public boolean mShowTop;

  /**
   * Drives both innerLayout visibility and whether includeHead is expanded.
   */
  @Bindable
  public boolean mShowBottom;

  /**
   * Has no abstract setter here; only the subclass declares setShowHeader.
   */
  @Bindable
  public boolean mShowHeader;

  /**
   * Controls iconImage visibility on rebind.
   */
  @Bindable
  public boolean mShowIcon;

  /**
   * Controls postRecycler visibility on rebind.
   */
  @Bindable
  public boolean mShowLabel;

  /**
   * Controls shareImage visibility on rebind.
   */
  @Bindable
  public boolean mShowShare;

  /**
   * The subclass passes each view by position, so this parameter order must match its super call
   * exactly.
   */
  public ActTopicParent2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardView, ConstraintLayout outerLayout,
      ConstraintLayout innerLayout, ItemGameTopicBinding includeGame,
      ItemGameTopicHeaderBinding includeHead, ImageView coverImage, ImageView avatarImage,
      ImageView backImage, ImageView iconImage, RecyclerView rvContent,
      RecyclerView postRecycler, TitleLayout titleBar, TextView titleText,
      TextView subtitleText, TextView countText, TextView followText, TextView divider,
      ImageView shareImage, ImageView likeIcon, View commentBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.outerLayout = outerLayout;
    this.innerLayout = innerLayout;
    this.includeGame = includeGame;
    this.includeHead = includeHead;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.iconImage = iconImage;
    this.rvContent = rvContent;
    this.postRecycler = postRecycler;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.followText = followText;
    this.divider = divider;
    this.shareImage = shareImage;
    this.likeIcon = likeIcon;
    this.commentBar = commentBar;
  }

  /**
   * Each implementation stores the value and marks its dirty bit, so the next rebind applies it.
   */
  public abstract void setShowTop(boolean showTop);

  public abstract void setShowBottom(boolean showBottom);

  public abstract void setShowIcon(boolean showIcon);

  public abstract void setShowLabel(boolean showLabel);

  public abstract void setShowShare(boolean showShare);

  @NonNull
  public static ActTopicParent2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTopicParent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the concrete type comes from the data binding mapper
    // for this layout.
    return ViewDataBinding.<ActTopicParent2Binding>inflateInternal(inflater, R.layout.act_topic_parent2, null, false, component);
  }
}
