/*
 * Binds a single-game recommendation item from a nullable RecommendResultBean. setRecommend stores
 * the bean and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits under the lock, reads the title and the nested single-game object with null checks, and
 * pushes text, image and visibility values through eight view calls. Views not named in
 * executeBindings are only mapped and have their tags cleared.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendSingleGameVideoBindingImpl extends ItemRecommendSingleGameVideoBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 recommend, 0x2 all
  public long mDirtyFlags = -1L;

  public ItemRecommendSingleGameVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 18 slots: index 0 is the root, and indexes 1 through 17 follow the
    // superclass constructor's parameter order, so the casts below must match the layout's views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ItemRecommendSingleGameVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dalsalor.common.view.OrderLayout) bindings[6]
        , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.legacy.widget.Space) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cardView.setTag(null);
    this.thumbFrame.setTag(null);
    this.badgeImage.setTag(null);
    this.iconImage.setTag(null);
    this.tagLayout.setTag(null);
    this.orderLayout.setTag(null);
    this.qualityLabel.setTag(null);
    this.contentLayout.setTag(null);
    this.titleText.setTag(null);
    this.spacer.setTag(null);
    this.dividerView.setTag(null);
    this.priceText.setTag(null);
    this.subtitleText.setTag(null);
    this.marqueeText.setTag(null);
    this.infoText.setTag(null);
    this.tagText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // The first pass needs no setRecommend call, because flags 0x2 pass the 0x3 mask and, with a
    // null bean, every target receives null or false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The bean is accepted only through setRecommend; this generic setter recognises no id.
    return false;
  }

  @Override
  public void setRecommend(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean Recommend) {
    this.mRecommend = Recommend;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.details.RecommendResultBean recommend = mRecommend;
    // These locals start at null or false, so a missing bean or a missing single-game object
    // yields empty values instead of a NullPointerException.
    com.dalsalor.yiyuan.bean.details.RecommendResultBean.SingleGameVoBean recommendSingleGameVo = null;
    java.lang.String recommendTitle = null;
    java.lang.String singleGameVoGameNamePrefix = null;
    java.lang.String singleGameVoGameNameSuffix = null;
    java.lang.String singleGameVoPlayersNum = null;
    java.lang.String singleGameVoChoicenessTagIcon = null;
    java.lang.String singleGameVoLabelBigIcon = null;
    boolean singleGameVoHasChoicenessGameIcon = false;
    boolean singleGameVoHasLabelBigIcon = false;

    if ((dirtyFlags & 0x3L) != 0) {
        if (recommend != null) {
            recommendTitle = recommend.getTitle();
            // The nested object is read only when the bean exists; otherwise it stays null and the
            // next block is skipped.
            recommendSingleGameVo = recommend.getSingleGameVo();
        }
        // For example, a bean whose getSingleGameVo() returns null still sets the title, while
        // both name parts, the player count and both icons stay null and both visibility flags
        // stay false.
        if (recommendSingleGameVo != null) {
            singleGameVoGameNamePrefix = recommendSingleGameVo.getGameNamePrefix();
            singleGameVoGameNameSuffix = recommendSingleGameVo.getGameNameSuffix();
            singleGameVoPlayersNum = recommendSingleGameVo.getPlayersNum();
            singleGameVoChoicenessTagIcon = recommendSingleGameVo.getChoicenessTagIcon();
            singleGameVoLabelBigIcon = recommendSingleGameVo.getLabelBigIcon();
            singleGameVoHasChoicenessGameIcon = recommendSingleGameVo.hasChoicenessGameIcon();
            singleGameVoHasLabelBigIcon = recommendSingleGameVo.hasLabelBigIcon();
        }
    }
    // This check uses the same mask as the one above, so values are computed and applied together,
    // and a pass with neither bit set changes no view.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recommendTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeText, singleGameVoGameNamePrefix);
      com.dalsalor.yiyuan.binding.TextBindingAdapter.setSuffixText(this.subtitleText, singleGameVoGameNameSuffix);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setPlayersNum(this.countText, singleGameVoPlayersNum);
      // The quality label's image URL is set before its visibility, and both run on every
      // qualifying pass, so the label receives the URL even when its visibility flag is false.
      this.qualityLabel.setUrlImage(singleGameVoChoicenessTagIcon);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.qualityLabel, singleGameVoHasChoicenessGameIcon);
      // The icon's image and its visibility come from separate getters, labelBigIcon and
      // hasLabelBigIcon, so nothing here forces them to agree.
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconImage, singleGameVoLabelBigIcon, null);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.iconImage, singleGameVoHasLabelBigIcon);
    }
  }
}
