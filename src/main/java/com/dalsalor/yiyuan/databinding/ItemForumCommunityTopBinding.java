/*
 * Typed view holder for a community tile layout. It keeps final references to the card, its
 * container, the logo and badge images and a selection overlay, plus the bindable TopCommunityBean
 * that fills them. Callers get an instance through inflate and then assign data through
 * setTopCommunity, which is abstract here and implemented by ItemForumCommunityTopBindingImpl.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.community.TopCommunityBean;

public abstract class ItemForumCommunityTopBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View selectionView;

  /**
   * Holds the last bean passed to setTopCommunity. Both getTopCommunity and the binding pass read
   * it, and it may be null.
   */
  @Bindable
  public TopCommunityBean mTopCommunity;

  public ItemForumCommunityTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout container, ImageView logoImage, ImageView badgeImage,
      View selectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.logoImage = logoImage;
    this.badgeImage = badgeImage;
    this.selectionView = selectionView;
  }

  public abstract void setTopCommunity(@Nullable TopCommunityBean topCommunity);

  @Nullable
  public TopCommunityBean getTopCommunity() {
    return mTopCommunity;
  }

  @NonNull
  public static ItemForumCommunityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForumCommunityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding, so this cast relies on the layout id
    // resolving to the layout this binding class belongs to.
    return (ItemForumCommunityTopBinding)ViewDataBinding.inflateInternal(inflater, 2131558969, root, attachToRoot, component);
  }
}
