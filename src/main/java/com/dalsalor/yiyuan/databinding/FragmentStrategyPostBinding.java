/*
 * Abstract base holding the editor's seven bound references, each assigned once from the
 * constructor in its parameter order. It also has the mViewModel field for the data-binding
 * library to read.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.main.community.viewmodel.EditPostVM;

/**
 * Data-binding base for the strategy-post editor. It has an EditPostVM variable and an
 * included vote-window layout.
 */
public abstract class FragmentStrategyPostBinding extends ViewDataBinding {

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final EditText titleInput;

  /**
   * A nested binding for the included layout, not a view; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutVoteWindowBinding voteWindow;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bindable field holding the view model; it is null until a value is assigned.
   */
  @Bindable
  public EditPostVM mViewModel;

  /**
   * Parameter order differs from field order, so callers must pass views exactly as listed here.
   */
  public FragmentStrategyPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FrameLayout contentFrame, FrameLayout imageFrame, EditText titleInput,
      EditText contentInput, LayoutVoteWindowBinding voteWindow, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentFrame = contentFrame;
    this.imageFrame = imageFrame;
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.voteWindow = voteWindow;
    this.scrollView = scrollView;
  }
}
