/*
 * Declares typed view references for the emoji collection manager layout and a bindable editMode
 * flag. ActEmojiCollectManagerBindingImpl fills the views and implements setEditMode, which stores
 * the flag and schedules a rebind. Both inflate overloads create the view with no parent and
 * without attaching it, so the caller must add the returned root itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActEmojiCollectManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvEmojis;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @Bindable
  public boolean mEditMode;

  public ActEmojiCollectManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivClose, RecyclerView rvEmojis, TextView tvCancel,
      TextView tvConfirm, TextView tvTitle, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.rvEmojis = rvEmojis;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
  }

  /**
   * Change edit mode through this setter rather than by writing mEditMode directly, because only
   * the implementation of the setter marks the binding dirty and requests a rebind.
   */
  public abstract void setEditMode(boolean editMode);

  @NonNull
  public static ActEmojiCollectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEmojiCollectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActEmojiCollectManagerBinding>inflateInternal(inflater, 2131558456, null, false, component);
  }
}
