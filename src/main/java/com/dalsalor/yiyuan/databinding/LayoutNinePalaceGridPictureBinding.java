/*
 * Abstract data-binding type for a nine-picture grid layout that exposes sixteen views as final
 * fields: ImageViews, TextViews, LinearLayouts, a RecyclerView, a FrameLayout and several plain
 * View references. It declares no variables. Both inflate overloads pass one layout resource ID
 * and the default binding component to ViewDataBinding.inflateInternal. The constructor only
 * stores the views that the concrete subclass passes in, in field order.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNinePalaceGridPictureBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so subtype methods need a cast.
   */
  @NonNull
  public final android.view.View singleIvCardView;

  @NonNull
  public final android.widget.ImageView cardArticleImg;

  @NonNull
  public final android.widget.LinearLayout llImgTip;

  @NonNull
  public final android.widget.ImageView imageTwo;

  @NonNull
  public final android.widget.ImageView ivImgTip;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArticlePic;

  /**
   * Plain View reference; callers must cast it before using anything beyond View methods.
   */
  @NonNull
  public final android.view.View pictureGrid;

  @NonNull
  public final android.widget.LinearLayout layoutAction;

  /**
   * A LinearLayout, not a nested binding, so anything inside it is reached through ordinary view
   * lookups.
   */
  @NonNull
  public final android.widget.LinearLayout includeCommunityLayout;

  /**
   * Plain View; its type gives no access to anything beyond View methods.
   */
  @NonNull
  public final android.view.View gap;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView byText;

  /**
   * A plain View rather than a binding object, so no nested fields are available through it.
   */
  @NonNull
  public final android.view.View includeNinePic;

  @NonNull
  public final android.widget.FrameLayout itemContainer;

  /**
   * Despite its name this holds a View reference, not a boolean state.
   */
  @NonNull
  public final android.view.View isExpanded;

  /**
   * The sixteen views must arrive in declaration order; the subclass passes its binding slots 1 to
   * 16 in exactly this sequence, and any change to one order must be mirrored in the other.
   */
  public LayoutNinePalaceGridPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View singleIvCardView, android.widget.ImageView cardArticleImg, android.widget.LinearLayout llImgTip, android.widget.ImageView imageTwo, android.widget.ImageView ivImgTip, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView rvArticlePic, android.view.View pictureGrid, android.widget.LinearLayout layoutAction, android.widget.LinearLayout includeCommunityLayout, android.view.View gap, android.widget.TextView contentText, android.widget.TextView byText, android.view.View includeNinePic, android.widget.FrameLayout itemContainer, android.view.View isExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleIvCardView = singleIvCardView;
    this.cardArticleImg = cardArticleImg;
    this.llImgTip = llImgTip;
    this.imageTwo = imageTwo;
    this.ivImgTip = ivImgTip;
    this.titleText = titleText;
    this.rvArticlePic = rvArticlePic;
    this.pictureGrid = pictureGrid;
    this.layoutAction = layoutAction;
    this.includeCommunityLayout = includeCommunityLayout;
    this.gap = gap;
    this.contentText = contentText;
    this.byText = byText;
    this.includeNinePic = includeNinePic;
    this.itemContainer = itemContainer;
    this.isExpanded = isExpanded;
  }

  @NonNull
  public static LayoutNinePalaceGridPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The literal is the layout resource ID and must stay identical to the one in the other
    // overload.
    return ViewDataBinding.<LayoutNinePalaceGridPictureBinding>inflateInternal(inflater, 2131559306, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNinePalaceGridPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned unattached.
    return ViewDataBinding.<LayoutNinePalaceGridPictureBinding>inflateInternal(inflater, 2131559306, null, false, DataBindingUtil.getDefaultComponent());
  }
}
