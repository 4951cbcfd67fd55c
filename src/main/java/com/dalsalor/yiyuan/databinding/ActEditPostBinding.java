/*
 * Holds typed references to every view of the post-editing layout, so callers reach them without
 * repeated findViewById lookups, and builds itself by inflating that layout through the data
 * binding library. The abstract class only stores views. ActEditPostBindingImpl finds each view in
 * the inflated tree and hands them all to the constructor, which copies them into the final
 * fields. Callers go through inflate, which lets ViewDataBinding create the concrete binding for
 * the layout resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.main.community.view.SyncCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 编辑帖子
 */
public abstract class ActEditPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final SyncCheckBox cbSync;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final LinearLayout vgSync;

  @NonNull
  public final LinearLayout vgSelectCommunityHint;

  @NonNull
  public final LinearLayout vgSelectedCommunity;

  @NonNull
  public final ImageView ivCommunityLogo;

  @NonNull
  public final LinearLayout vgPublishToCommunity;

  @NonNull
  public final View viewSystemBar;

  @NonNull
  public final View viewNavigatorBar;

  @NonNull
  public final View viewKeyboardGap;

  @NonNull
  public final LinearLayout vgCommunityAndModule;

  @NonNull
  public final LinearLayout vgCategory;

  /**
   * Each argument lands in the field of the same name, so this parameter order must match the
   * order in which ActEditPostBindingImpl passes its cast slots. Swapping two arguments of the
   * same type, such as two LinearLayouts, would still compile but would bind the wrong views.
   * _localFieldCount is the number of observable fields the base class watches.
   */
  public ActEditPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, FrameLayout flContainer, TextView tvSubmit, ShapeableImageView ivAvatar,
      RecyclerView rvImages, SyncCheckBox cbSync, TextView tvHint, TextView tvLabel,
      TextView tvTitle, LinearLayout llHeader, ConstraintLayout clRoot, LinearLayout llPhoto,
      LinearLayout llVideo, LinearLayout llLocation, LinearLayout llTopic, LinearLayout llSetting,
      LinearLayout llBottom, View dividerTop, View dividerBottom, View dividerMiddle,
      View dividerEnd, ViewPager2 vpContent, LinearLayout vgSync, LinearLayout vgSelectCommunityHint, LinearLayout vgSelectedCommunity, ImageView ivCommunityLogo, LinearLayout vgPublishToCommunity, View viewSystemBar, View viewNavigatorBar, View viewKeyboardGap, LinearLayout vgCommunityAndModule, LinearLayout vgCategory) {
    // Java requires the base ViewDataBinding constructor to run before any field is assigned; it
    // stores the component, the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.flContainer = flContainer;
    this.tvSubmit = tvSubmit;
    this.ivAvatar = ivAvatar;
    this.rvImages = rvImages;
    this.cbSync = cbSync;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.llHeader = llHeader;
    this.clRoot = clRoot;
    this.llPhoto = llPhoto;
    this.llVideo = llVideo;
    this.llLocation = llLocation;
    this.llTopic = llTopic;
    this.llSetting = llSetting;
    this.llBottom = llBottom;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.dividerEnd = dividerEnd;
    this.vpContent = vpContent;
    this.vgSync = vgSync;
    this.vgSelectCommunityHint = vgSelectCommunityHint;
    this.vgSelectedCommunity = vgSelectedCommunity;
    this.ivCommunityLogo = ivCommunityLogo;
    this.vgPublishToCommunity = vgPublishToCommunity;
    this.viewSystemBar = viewSystemBar;
    this.viewNavigatorBar = viewNavigatorBar;
    this.viewKeyboardGap = viewKeyboardGap;
    this.vgCommunityAndModule = vgCommunityAndModule;
    this.vgCategory = vgCategory;
  }

  /**
   * Supplies DataBindingUtil's default component, so callers need no binding component. With
   * attachToRoot false, the root only provides layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ActEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource id, root, attach flag and component to
   * ViewDataBinding.inflateInternal. That call inflates the layout and returns the binding created
   * for it, typed here as ActEditPostBinding.
   */
  @Deprecated
  @NonNull
  public static ActEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEditPostBinding>inflateInternal(inflater, 2131558455, root, attachToRoot, component);
  }
}
