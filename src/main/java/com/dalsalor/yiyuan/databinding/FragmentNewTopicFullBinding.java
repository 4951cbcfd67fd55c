/*
 * Declares view fields and bindable state for the fragment_new_topic_full layout, covering a
 * player, header, footer and bottom areas, two lists and a scroll view. Fields marked @Bindable
 * hold a topic, several flags and strings. Four of them get abstract setters that a concrete
 * subclass implements, while setEmpty and setCommentCount only assign the field. The inflate
 * overloads delegate to ViewDataBinding.inflateInternal with this layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;

public abstract class FragmentNewTopicFullBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final YiYuanPlayerView playerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LoadRecyclerView loadRecyclerView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  /**
   * May be null; getTopic returns whatever was last assigned, null before any assignment.
   */
  @Bindable
  public GameTopicBean.DataBeanX mTopic;

  /**
   * Plain public fields: reading or writing them directly bypasses the setters and any rebind they
   * schedule.
   */
  @Bindable
  public boolean mPlaying;

  @Bindable
  public boolean mExpanded;

  /**
   * mTitle and mSubtitle may be null; mSubtitle has no accessor in this class.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  @Bindable
  public boolean mLoading;

  @Bindable
  public boolean mEmpty;

  @Bindable
  public String mCommentCount;

  public FragmentNewTopicFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, YiYuanPlayerView playerView, EmptyView emptyView, ImageView coverImage,
      ImageView backImage, RelativeLayout headerLayout, RelativeLayout footerLayout,
      RelativeLayout bottomLayout, LoadRecyclerView loadRecyclerView,
      RecyclerView contentRecyclerView, NestedScrollView scrollView, TextView titleView,
      TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.playerView = playerView;
    this.emptyView = emptyView;
    this.coverImage = coverImage;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.loadRecyclerView = loadRecyclerView;
    this.contentRecyclerView = contentRecyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  /**
   * Left to the subclass, which decides how a new value reaches the views.
   */
  public abstract void setTopic(@Nullable GameTopicBean.DataBeanX topic);

  public abstract void setPlaying(boolean playing);

  public abstract void setExpanded(boolean expanded);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public GameTopicBean.DataBeanX getTopic() {
    return mTopic;
  }

  public boolean getExpanded() {
    return mExpanded;
  }

  /**
   * Only stores the value; this method calls neither notifyPropertyChanged nor requestRebind.
   */
  public void setEmpty(boolean empty) {
    mEmpty = empty;
  }

  public boolean getEmpty() {
    return mEmpty;
  }

  /**
   * Like setEmpty, this is a plain assignment, and null is accepted.
   */
  public void setCommentCount(@Nullable String commentCount) {
    mCommentCount = commentCount;
  }

  @Nullable
  public String getCommentCount() {
    return mCommentCount;
  }

  @NonNull
  public static FragmentNewTopicFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot are passed through unchanged to
    // the layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewTopicFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload accepts any component object and passes it on to inflateInternal as
    // given.
    return ViewDataBinding.<FragmentNewTopicFullBinding>inflateInternal(inflater, R.layout.fragment_new_topic_full, root, attachToRoot, component);
  }
}
