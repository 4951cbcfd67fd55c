/*
 * Declares the binding for a discover header section. It holds a RightSlipRecyclerView of games, a
 * title text, and a more group made of two LinearLayouts, an arrow image and a tip text. Its one
 * bindable variable is a title of any type. inflate returns a concrete subclass from the data
 * binding library, which passes the six views to the constructor. setTitle is implemented by the
 * subclass, which turns the title into text.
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

public abstract class LayoutDiscoverHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView rvGames;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout llMore;

  @NonNull
  public final android.widget.LinearLayout llMoreContent;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView tvMoreTip;

  /**
   * Typed as Object so any value can be bound; the subclass shows its String.valueOf form.
   */
  @Bindable
  protected java.lang.Object title;

  public java.lang.Object getTitle() {
    return title;
  }

  public LayoutDiscoverHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView rvGames, android.widget.TextView tvTitle, android.widget.LinearLayout llMore, android.widget.LinearLayout llMoreContent, android.widget.ImageView ivArrow, android.widget.TextView tvMoreTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGames = rvGames;
    this.tvTitle = tvTitle;
    this.llMore = llMore;
    this.llMoreContent = llMoreContent;
    this.ivArrow = ivArrow;
    this.tvMoreTip = tvMoreTip;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable java.lang.Object title);

  /**
   * Inflates with the default binding component; the fixed layout id ties this binding type to one
   * layout.
   */
  @NonNull
  public static LayoutDiscoverHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDiscoverHeadItemBinding>inflateInternal(inflater, 2131559257, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent and does not attach, so the caller adds the root view to a container.
   */
  @NonNull
  public static LayoutDiscoverHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutDiscoverHeadItemBinding>inflateInternal(inflater, 2131559257, null, false, DataBindingUtil.getDefaultComponent());
  }
}
