/*
 * Declares the typed view references for the daily-post data-binding layout as an abstract base
 * and leaves the binding logic to a subclass, which supplies each view through this constructor.
 * The fields are final and set once here, so every reference, including the nested vote window
 * binding, is fixed for the life of the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDailyPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView postImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText bodyInput;

  /**
   * A child binding for an included layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutVoteWindowBinding voteWindow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final LinearLayout toolbar;

  public FragmentDailyPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView postImage, FrameLayout contentFrame, EditText titleInput, EditText bodyInput,
      LayoutVoteWindowBinding voteWindow, NestedScrollView scrollView, RecyclerView postList,
      LinearLayout toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass registers
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.postImage = postImage;
    this.contentFrame = contentFrame;
    this.titleInput = titleInput;
    this.bodyInput = bodyInput;
    this.voteWindow = voteWindow;
    this.scrollView = scrollView;
    this.postList = postList;
    this.toolbar = toolbar;
  }
}
