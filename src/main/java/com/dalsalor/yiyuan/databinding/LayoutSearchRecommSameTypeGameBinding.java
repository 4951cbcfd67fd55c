/*
 * Abstract data-binding base for a search recommendation list layout. It holds two included
 * sub-layout bindings, a container, a list and a title view. Three bindable flags (loading more,
 * selected, refreshing) are written only through the abstract setters. The concrete subclass turns
 * those flags into view state. The constructor just stores views that the subclass has already
 * resolved from the inflated layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSearchRecommSameTypeGameBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchHotSameBodyBinding hotSameBody;

  @NonNull
  public final LayoutNoMoreSearchBottomBinding noMoreBottom;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Last value passed to setLoadingMore; the concrete binding combines it with mIsSelected to
   * decide whether recyclerView is enabled.
   */
  @Bindable
  public boolean mIsLoadingMore;

  @Bindable
  public boolean mIsSelected;

  @Bindable
  public boolean mIsRefreshing;

  public LayoutSearchRecommSameTypeGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSearchHotSameBodyBinding hotSameBody,
      LayoutNoMoreSearchBottomBinding noMoreBottom, LinearLayout recommendLayout,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotSameBody = hotSameBody;
    this.noMoreBottom = noMoreBottom;
    this.recommendLayout = recommendLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the flag, mark it dirty and request a rebind so the views pick it
   * up on the next binding pass.
   */
  public abstract void setSelected(boolean isSelected);

  public abstract void setLoadingMore(boolean isLoadingMore);

  public abstract void setRefreshing(boolean isRefreshing);
}
