/*
 * Holds the four text views of the community reply bottom-button layout as an abstract
 * ViewDataBinding. It resolves an existing view into this binding type through
 * ViewDataBinding.bind with the layout's resource ID.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public abstract class CommunityReplyBottomButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView coinView;

  @NonNull
  public final TextView replyView;

  @NonNull
  public final TextView likeView;

  public CommunityReplyBottomButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView timeView, TextView coinView, TextView replyView,
      TextView likeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeView = timeView;
    this.coinView = coinView;
    this.replyView = replyView;
    this.likeView = likeView;
  }

  public static CommunityReplyBottomButtonLayoutBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityReplyBottomButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding returned for this layout ID is a
    // CommunityReplyBottomButtonLayoutBinding; any other type throws ClassCastException.
    return (CommunityReplyBottomButtonLayoutBinding)ViewDataBinding.bind(component, view, R.layout.community_reply_bottom_button_layout);
  }
}
