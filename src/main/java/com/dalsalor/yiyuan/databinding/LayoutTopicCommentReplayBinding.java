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
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.custom.gameinfo.ListMoreTextView;

/**
 * Abstract base for the topic comment reply layout. The concrete binding supplies the setters and
 * the expressions that read the four bindable fields.
 */
public abstract class LayoutTopicCommentReplayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The three image slots are nested bindings of an included layout, so they are held as bindings
   * rather than views.
   */
  @NonNull
  public final GameInfoCommentImgBinding imageBindingFirst;

  @NonNull
  public final GameInfoCommentImgBinding imageBindingSecond;

  @NonNull
  public final GameInfoCommentImgBinding imageBindingThird;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final ConstraintLayout constraintLayoutSecond;

  @NonNull
  public final UserTitleRecycleView userTitleRecycleView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ListMoreTextView listMoreTextView;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewSeventh;

  @Bindable
  public ClickHandler mHandler;

  @Bindable
  public boolean mSelected;

  @Bindable
  public boolean mExpanded;

  @Bindable
  public TopicCommentBean.DataPage.Result mCommentResult;

  public LayoutTopicCommentReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ConstraintLayout constraintLayout,
      GameInfoCommentImgBinding imageBindingFirst, GameInfoCommentImgBinding imageBindingSecond,
      GameInfoCommentImgBinding imageBindingThird, ImageView imageView,
      CustomAvatarView avatarView, ImageView imageViewSecond, ImageView imageViewThird,
      LinearLayout linearLayoutSecond, LinearLayout linearLayoutThird,
      ConstraintLayout constraintLayoutSecond, UserTitleRecycleView userTitleRecycleView,
      TextView textView, ListMoreTextView listMoreTextView, TextView textViewSecond,
      TextView textViewThird, TextView textViewFourth, TextView textViewFifth, TextView textViewSixth,
      TextView textViewSeventh) {
    // _localFieldCount tells the base class how many local observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.imageBindingFirst = imageBindingFirst;
    this.imageBindingSecond = imageBindingSecond;
    this.imageBindingThird = imageBindingThird;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.userTitleRecycleView = userTitleRecycleView;
    this.textView = textView;
    this.listMoreTextView = listMoreTextView;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
  }

  public abstract void setHandler(@Nullable ClickHandler handler);

  public abstract void setSelected(boolean selected);

  /**
   * Reads the field directly. The other bindable fields have no getter here.
   */
  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setCommentResult(@Nullable TopicCommentBean.DataPage.Result commentResult);

  @NonNull
  public static LayoutTopicCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopicCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_topic_comment_replay and returns the generated subclass that data binding
    // maps to it. attachToRoot follows the usual LayoutInflater rule, so with a null root nothing
    // is attached.
    return ViewDataBinding.<LayoutTopicCommentReplayBinding>inflateInternal(inflater, R.layout.layout_topic_comment_replay, root, attachToRoot, component);
  }
}
