/*
 * Declares the three views and the bindable TopicVideoBean variable of the item_video_topic
 * layout, and leaves the setter to a subclass. The inflate overloads hand the layout to
 * ViewDataBinding.inflateInternal, which builds the concrete binding, and that subclass's
 * constructor supplies the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;

public abstract class ItemVideoTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final YiYuanPlayerView playerView;

  @Bindable
  public TopicVideoBean mTopicVideo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemVideoTopicBindingImpl passes 0.
   */
  public ItemVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, YiYuanPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.playerView = playerView;
  }

  public abstract void setTopicVideo(@Nullable TopicVideoBean topicVideo);

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_video_topic and returns it as this type; when attachToRoot is true
    // the layout is added to root.
    return ViewDataBinding.<ItemVideoTopicBinding>inflateInternal(inflater, R.layout.item_video_topic, root, attachToRoot, component);
  }

}
