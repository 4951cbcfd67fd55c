/*
 * Abstract data-binding class for a topic search screen. Its final fields reference the search
 * input, the clear and back icons, a refresh layout around a list, and an empty-state layout. It
 * also holds one bindable view model field. Instances come from the library through the inflate
 * methods, which inflate without a parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.main.search.viewmodel.TopicSearchVM;

/**
 * 话题搜索
 */
public abstract class ActivityCommunityTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LoadRecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView searchText;

  /**
   * Holds the view model the layout's expressions read. Unlike the view fields it is not final,
   * and it is null until assigned.
   */
  @Bindable
  public TopicSearchVM mViewModel;

  public ActivityCommunityTopicSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearImage, EditText searchEdit,
      SwipeRefreshLayout refreshLayout, LoadRecyclerView recyclerView, LinearLayout emptyLayout,
      ImageView backImage, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImage = clearImage;
    this.searchEdit = searchEdit;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.backImage = backImage;
    this.searchText = searchText;
  }

  @NonNull
  public static ActivityCommunityTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the app-wide default binding component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityCommunityTopicSearchBinding>inflateInternal(inflater, 2131558504, null, false, component);
  }
}
