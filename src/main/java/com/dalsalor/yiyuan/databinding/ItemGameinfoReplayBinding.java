/*
 * Binds one reply item layout for a list screen, holding fixed references to its views and three
 * bindable inputs: a click handler, a reply data item and an expanded flag. Callers obtain an
 * instance through inflate, which loads R.layout.item_gameinfo_replay via
 * ViewDataBinding.inflateInternal. The constructor fills every view reference once. Callers then
 * supply values through setPresenter, setData and setExpanded, whose bodies come from the concrete
 * instance that inflate returns.
 */
package com.dalsalor.yiyuan.databinding;

import com.dalsalor.yiyuan.callback.ClickHandler;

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

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.custom.SourceView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;

/**
 * Abstract because the three setters have no body here; code should use the object returned by
 * inflate rather than subclass this directly.
 */
public abstract class ItemGameinfoReplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds a nested binding object for the picture grid rather than a view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutNinePalaceGridPictureBinding pictureGrid;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final UserTitleRecycleView titleList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvDelete;

  /**
   * Handler for clicks in the item; read back through getPresenter.
   */
  @Bindable
  public ClickHandler mPresenter;

  /**
   * Reply item whose values the layout displays; null until setData is called with a value.
   */
  @Bindable
  public MessageReplayBean.Data mData;

  /**
   * Starts as false, since Java initialises boolean fields that way, until setExpanded stores
   * true.
   */
  @Bindable
  public boolean mExpanded;

  /**
   * All view fields are final, so Java requires each to be assigned exactly once in this
   * constructor. The argument order must line up with the field each parameter is assigned to.
   */
  public ItemGameinfoReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EmptyView emptyView, LayoutNinePalaceGridPictureBinding pictureGrid,
      ImageView ivFrame, ImageView ivIcon, CustomAvatarView avatarView, ImageView ivVip,
      ImageView ivGender, LinearLayout layoutInfo, LinearLayout layoutReply, LinearLayout layoutAction,
      LinearLayout layoutFooter, ConstraintLayout contentLayout, UserTitleRecycleView titleList,
      TextView tvName, TextView tvTime, TextView tvContent, TextView tvLike, TextView tvReply,
      TextView tvShare, TextView tvFloor, TextView tvSource, TextView tvDelete,
      SourceView sourceView, View dividerTop, View dividerBottom) {
    // _localFieldCount is passed to ViewDataBinding to size its tracking of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.pictureGrid = pictureGrid;
    this.ivFrame = ivFrame;
    this.ivIcon = ivIcon;
    this.avatarView = avatarView;
    this.ivVip = ivVip;
    this.ivGender = ivGender;
    this.layoutInfo = layoutInfo;
    this.layoutReply = layoutReply;
    this.layoutAction = layoutAction;
    this.layoutFooter = layoutFooter;
    this.contentLayout = contentLayout;
    this.titleList = titleList;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.tvFloor = tvFloor;
    this.tvSource = tvSource;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.tvDelete=tvDelete;
    this.sourceView = sourceView;
  }

  @NonNull
  public final SourceView sourceView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  public abstract void setPresenter(@Nullable ClickHandler presenter);

  /**
   * Returns the field as it stands, which is null before any presenter is set or after
   * setPresenter(null).
   */
  @Nullable
  public ClickHandler getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable MessageReplayBean.Data data);

  public abstract void setExpanded(boolean expanded);

  public boolean isExpanded() {
    return mExpanded;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component. When attachToRoot is
   * true, the inflated view is added to root.
   */
  @NonNull
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view is not attached and receives no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemGameinfoReplayBinding>inflateInternal(inflater, R.layout.item_gameinfo_replay, root, attachToRoot, component);
  }
}
