/*
 * Declares the binding for a share panel: ten view references fixed at construction, three
 * bindable slots (a checked flag, the share data and a click listener) whose setters the subclass
 * implements, and inflate methods. Both inflate forms always pass a null parent and false for
 * attaching, so the caller must place the returned root in a container itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.dialog.GameShareDialog;

public abstract class NewLayoutMergeShareBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutWeibo;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  /**
   * A boxed Boolean, so it may be null; the subclass unboxes null as false and shows the unchecked
   * drawable.
   */
  @Bindable
  public Boolean mChecked;

  @Bindable
  public ShareInfoResult mShareInfo;

  /**
   * The subclass reads this listener when a click happens, not when binding, so a replacement
   * takes effect on the next tap even before a rebind runs.
   */
  @Bindable
  public GameShareDialog.ShareClickListener mClickListener;

  public NewLayoutMergeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, LinearLayout layoutTop, LinearLayout layoutWechat, LinearLayout layoutQq,
      LinearLayout layoutWeibo, LinearLayout layoutCopy, LinearLayout layoutSave,
      LinearLayout layoutMore, RecyclerView recyclerView, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.layoutTop = layoutTop;
    this.layoutWechat = layoutWechat;
    this.layoutQq = layoutQq;
    this.layoutWeibo = layoutWeibo;
    this.layoutCopy = layoutCopy;
    this.layoutSave = layoutSave;
    this.layoutMore = layoutMore;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setShareInfo(@Nullable ShareInfoResult shareInfo);

  public abstract void setClickListener(@Nullable GameShareDialog.ShareClickListener clickListener);

  @NonNull
  public static NewLayoutMergeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, matching the two-argument form called with that
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLayoutMergeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return ViewDataBinding.<NewLayoutMergeShareBinding>inflateInternal(inflater, 2131559404, null, false, component);
  }
}
