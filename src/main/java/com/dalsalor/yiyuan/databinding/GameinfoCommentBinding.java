/*
 * Declares the binding for a comment list layout with a sort popup: twelve final view references
 * fixed at construction, three bindable variables read back through plain getters, and two inflate
 * helpers. The concrete subclass implements the abstract setters, which store a value and schedule
 * a rebind.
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

public abstract class GameinfoCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout scoreLayout;

  @NonNull
  public final android.view.View giftView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentListView;

  @NonNull
  public final android.widget.TextView orderTextView;

  @NonNull
  public final android.widget.TextView hotTextView;

  @NonNull
  public final android.widget.TextView newTextView;

  @NonNull
  public final android.widget.TextView durationTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderTypeList;

  @NonNull
  public final com.dalsalor.common.view.ObservableScrollView scrollView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.view.View popupView;

  @NonNull
  public final android.widget.TextView writeCommentView;

  /**
   * Held as Object, so the setter accepts any value without a cast and callers must know what they
   * stored.
   */
  @Bindable
  protected java.lang.Object commentData;

  public java.lang.Object getCommentData() {
    return commentData;
  }

  /**
   * Also an Object; the subclass checks its type only when a click arrives, so a value of any
   * other type makes clicks do nothing.
   */
  @Bindable
  protected java.lang.Object optionClickListener;

  public java.lang.Object getOptionClickListener() {
    return optionClickListener;
  }

  /**
   * Defaults to false, and that value is what the first rebind hands to the visibility adapter for
   * the popup views.
   */
  @Bindable
  protected boolean popupShown;

  public boolean getPopupShown() {
    return popupShown;
  }

  /**
   * The views arrive already located by the subclass's mapBindings call; this constructor only
   * stores them, and _localFieldCount is the number of observed fields, which the subclass passes
   * as zero.
   */
  public GameinfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout scoreLayout, android.view.View giftView, androidx.recyclerview.widget.RecyclerView commentListView, android.widget.TextView orderTextView, android.widget.TextView hotTextView, android.widget.TextView newTextView, android.widget.TextView durationTextView, androidx.recyclerview.widget.RecyclerView orderTypeList, com.dalsalor.common.view.ObservableScrollView scrollView, android.widget.TextView titleView, android.view.View popupView, android.widget.TextView writeCommentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreLayout = scoreLayout;
    this.giftView = giftView;
    this.commentListView = commentListView;
    this.orderTextView = orderTextView;
    this.hotTextView = hotTextView;
    this.newTextView = newTextView;
    this.durationTextView = durationTextView;
    this.orderTypeList = orderTypeList;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.popupView = popupView;
    this.writeCommentView = writeCommentView;
  }

  public abstract void setCommentData(@Nullable java.lang.Object commentData);

  public abstract void setOptionClickListener(@Nullable java.lang.Object optionClickListener);

  public abstract void setPopupShown(@Nullable boolean popupShown);

  @NonNull
  public static GameinfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // is not changed.
    return ViewDataBinding.<GameinfoCommentBinding>inflateInternal(inflater, 2131558877, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameinfoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<GameinfoCommentBinding>inflateInternal(inflater, 2131558877, null, false, DataBindingUtil.getDefaultComponent());
  }
}
