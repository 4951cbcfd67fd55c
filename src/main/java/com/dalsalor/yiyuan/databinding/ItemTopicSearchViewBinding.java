/*
 * Holds the views of a topic search result row and five bindable values that drive it: a click
 * handler, three boolean flags and a TopicSearchBean. The constructor stores the views it is given
 * and finds one more, itemTopicContent, by id under the root. Setting each bindable value is left
 * to abstract setters in a subclass, while each getter reads the protected field that setter
 * fills. A second set of accessors offers row-oriented names: they return the same view objects as
 * the public fields, and their setters forward to the abstract flag and bean setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView collectView;

  @NonNull
  public final android.widget.ImageView firstIcon;

  @NonNull
  public final android.widget.ImageView roundIcon;

  @NonNull
  public final android.widget.TextView secondIcon;

  @NonNull
  public final android.widget.TextView topDivider;

  @NonNull
  public final android.widget.TextView contentLayout;

  @NonNull
  public final android.widget.TextView topDivider2;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView qualityLabel;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView bottomDivider;

  @NonNull
  public final android.widget.TextView marqueeText;

  @NonNull
  public final android.view.View view;

  /** The content text sits inside the content container; it has an id only. */
  @NonNull
  public final android.widget.TextView itemTopicContent;

  /**
   * These bindable fields start at null or false and are written only by subclass code; the
   * getters below return them as stored.
   */
  @Bindable
  protected com.dalsalor.yiyuan.callback.ClickHandler mClickHandler;

  @Bindable
  protected boolean mFirstFlag;

  @Bindable
  protected boolean mSecondFlag;

  @Bindable
  protected boolean mThirdFlag;

  @Bindable
  protected com.dalsalor.yiyuan.bean.search.TopicSearchBean mTopicSearchBean;

  public ItemTopicSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView collectView, android.widget.ImageView firstIcon, android.widget.ImageView roundIcon, android.widget.TextView secondIcon, android.widget.TextView topDivider, android.widget.TextView contentLayout, android.widget.TextView topDivider2, android.widget.TextView titleText, android.widget.TextView qualityLabel, com.dalsalor.common.view.RoundImageView bottomDivider, android.widget.TextView marqueeText, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectView = collectView;
    this.firstIcon = firstIcon;
    this.roundIcon = roundIcon;
    this.secondIcon = secondIcon;
    this.topDivider = topDivider;
    this.contentLayout = contentLayout;
    this.topDivider2 = topDivider2;
    this.titleText = titleText;
    this.qualityLabel = qualityLabel;
    this.bottomDivider = bottomDivider;
    this.marqueeText = marqueeText;
    this.view = view;
    // Unlike the other views, this one is found under the root by id rather than passed in;
    // findViewById returns null if the layout has no view with that id.
    this.itemTopicContent = _root.findViewById(com.dalsalor.yiyuan.R.id.item_topic_content);
  }

  public abstract void setFirstFlag(@Nullable boolean firstFlag);

  @Nullable
  public boolean getFirstFlag() {
    return mFirstFlag;
  }

  public abstract void setSecondFlag(@Nullable boolean secondFlag);

  @Nullable
  public boolean getSecondFlag() {
    return mSecondFlag;
  }

  public abstract void setTopicSearchBean(@Nullable com.dalsalor.yiyuan.bean.search.TopicSearchBean topicSearchBean);

  @Nullable
  public com.dalsalor.yiyuan.bean.search.TopicSearchBean getTopicSearchBean() {
    return mTopicSearchBean;
  }

  public abstract void setThirdFlag(@Nullable boolean thirdFlag);

  @Nullable
  public boolean getThirdFlag() {
    return mThirdFlag;
  }

  public abstract void setClickHandler(@Nullable com.dalsalor.yiyuan.callback.ClickHandler clickHandler);

  @Nullable
  public com.dalsalor.yiyuan.callback.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  // The row's names for the views and flags above: firstFlag shows the "more" label, secondFlag
  // the content container and thirdFlag the title; the click order is root, collect, like, comment.
  public android.widget.TextView getItemTopicTitle() {
    return titleText;
  }

  /**
   * These accessors map names onto existing fields: getItemIvCollect gives roundIcon,
   * getItemIvAgree firstIcon, getItemTopicCollectCount secondIcon and getItemTopicLikeCount
   * topDivider2. Changing which view a field holds also changes what its alias returns.
   */
  public android.widget.ImageView getItemIvCollect() {
    return roundIcon;
  }

  public android.widget.ImageView getItemIvAgree() {
    return firstIcon;
  }

  public android.widget.TextView getItemTopicCollectCount() {
    return secondIcon;
  }

  public android.widget.TextView getItemTopicLikeCount() {
    return topDivider2;
  }

  /**
   * setShowMore, setHasContent and setHasTitle forward to the first, second and third flag
   * setters, so they rebind through the same subclass code. getShowMore reads mFirstFlag directly,
   * as getFirstFlag does.
   */
  public void setShowMore(boolean showMore) {
    setFirstFlag(showMore);
  }

  public boolean getShowMore() {
    return mFirstFlag;
  }

  public void setHasContent(boolean hasContent) {
    setSecondFlag(hasContent);
  }

  public void setHasTitle(boolean hasTitle) {
    setThirdFlag(hasTitle);
  }

  /**
   * getBean and setBean behave the same as getTopicSearchBean and setTopicSearchBean.
   */
  @Nullable
  public com.dalsalor.yiyuan.bean.search.TopicSearchBean getBean() {
    return mTopicSearchBean;
  }

  public void setBean(@Nullable com.dalsalor.yiyuan.bean.search.TopicSearchBean bean) {
    setTopicSearchBean(bean);
  }

  @NonNull
  public static ItemTopicSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTopicSearchViewBinding>inflateInternal(inflater, 2131559164, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached: the root is null and attachToRoot is false.
    return ViewDataBinding.<ItemTopicSearchViewBinding>inflateInternal(inflater, 2131559164, null, false, DataBindingUtil.getDefaultComponent());
  }
}
