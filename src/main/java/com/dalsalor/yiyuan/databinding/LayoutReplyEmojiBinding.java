/*
 * Declares the typed view fields and the four bindable variables of the reply-emoji layout, which
 * the generated implementation fills from the inflated view tree. The setters are abstract so the
 * subclass can record a dirty bit and request a rebind, while the getters just return the stored
 * fields. The inflate methods build the binding for the reply-emoji layout without a parent, so
 * callers must attach the returned root view themselves.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.chart.MoreOperationBean;
import com.dalsalor.yiyuan.main.chat.model.MorePopCallback;

public abstract class LayoutReplyEmojiBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding of an included layout; the implementation forwards the lifecycle owner, invalidation
   * and two of the variables to it.
   */
  @NonNull
  public final LayoutBehaviorManagerBinding layoutBehaviorManager;

  @NonNull
  public final ImageView emojiImageFirst;

  @NonNull
  public final ImageView emojiImageSecond;

  @NonNull
  public final LinearLayout emojiContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  /**
   * These four fields are written by the setters and read when bindings execute. The
   * implementation hands mViewModel and mMoreOperation on to the included layout and turns
   * mExpanded and mVisible into view visibility.
   */
  @Bindable
  public MorePopCallback mViewModel;

  @Bindable
  public boolean mExpanded;

  @Bindable
  public MoreOperationBean mMoreOperation;

  @Bindable
  public boolean mVisible;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks; the views arrive
   * already cast from its mapped bindings array.
   */
  public LayoutReplyEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LayoutBehaviorManagerBinding layoutBehaviorManager,
      ImageView emojiImageFirst, ImageView emojiImageSecond, LinearLayout emojiContainer,
      View divider, RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layoutBehaviorManager = layoutBehaviorManager;
    this.emojiImageFirst = emojiImageFirst;
    this.emojiImageSecond = emojiImageSecond;
    this.emojiContainer = emojiContainer;
    this.divider = divider;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
  }

  public abstract void setViewModel(@Nullable MorePopCallback viewModel);

  @Nullable
  public MorePopCallback getViewModel() {
    return mViewModel;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setMoreOperation(@Nullable MoreOperationBean moreOperation);

  @Nullable
  public MoreOperationBean getMoreOperation() {
    return mMoreOperation;
  }

  @NonNull
  public static LayoutReplyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReplyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reply_emoji, null, false, component);
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }
}
