/*
 * Concrete binding for the game card layout. It maps nine views and tracks four dirty bits: 0x1
 * for the bean, 0x2 for the preorder flag, 0x4 for the choiceness tag and 0x8 for all. Each setter
 * stores its value, sets its bit and requests a rebind. executeBindings takes and clears the flags
 * under a lock. It then writes the icon, name and label image from the bean when the bean or "all"
 * bit is set, and writes the label's visibility when the tag or "all" bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDiscoverGameItemBindingImpl extends LayoutDiscoverGameItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 gameBean, 0x2 isPreorderCard, 0x4 showChoicenessTag, 0x8 all
  public long mDirtyFlags = -1L;

  public LayoutDiscoverGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 9 gives slots 0 to 8: the root, then the eight views in the order cast in the
    // next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public LayoutDiscoverGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[3]
        , (com.dalsalor.yiyuan.custom.LightGameView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.dalsalor.common.view.RoundImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags on all mapped views once they have been located.
    this.viewGap2.setTag(null);
    this.tvPlayNum.setTag(null);
    this.btDownload.setTag(null);
    this.tvEntryGame.setTag(null);
    this.qgLabel.setTag(null);
    this.ivGameIcon.setTag(null);
    this.tvGameName.setTag(null);
    this.qualityLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the "all" bit, which both masks in executeBindings include, so the first pass
      // writes every bound view.
      mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // 41 is the only id accepted here, for gameBean. The two boolean setters are reached only by
    // direct calls.
    if (41 == variableId) {
      // The cast throws ClassCastException for a variable of any other type.
      setGameBean((com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGameBean(@Nullable com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean GameBean) {
    this.gameBean = GameBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Only the bean setter notifies observers; the two boolean setters only mark a bit and rebind.
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setIsPreorderCard(@Nullable boolean IsPreorderCard) {
    this.isPreorderCard = IsPreorderCard;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowChoicenessTag(@Nullable boolean ShowChoicenessTag) {
    this.showChoicenessTag = ShowChoicenessTag;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
      // Copying and then clearing the flags under the lock means a setter arriving mid-pass sets a
      // fresh bit and triggers its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean gameBean = this.gameBean;
    boolean showChoicenessTag = this.showChoicenessTag;
    // These start as null, so a null bean passes null for the icon, the name and the label image.
    java.lang.String gameBeanGameIcon = null;
    java.lang.String gameBeanGameNamePrefix = null;
    java.lang.String gameBeanChoicenessTagIcon = null;

    // isPreorderCard only changes the play-count colour, which the view holder sets itself
    if ((dirtyFlags & 0x9L) != 0) {
        if (gameBean != null) {
            gameBeanGameIcon = gameBean.getGameIcon();
            gameBeanGameNamePrefix = gameBean.getGameNamePrefix();
            gameBeanChoicenessTagIcon = gameBean.getChoicenessTagIcon();
        }
    }
    // 0x9 is the bean bit plus "all". For example, after setGameBean alone the flags are 0x1, and
    // 0x1 & 0x9 is nonzero, so the icon, name and label image are rewritten. 0x1 & 0xc is zero, so
    // visibility is left alone.
    if ((dirtyFlags & 0x9L) != 0) {
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.ivGameIcon, gameBeanGameIcon, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameBeanGameNamePrefix);
      // Passes the tag icon straight to the label even when it is null.
      this.qualityLabel.setUrlImage(gameBeanChoicenessTagIcon);
    }
    // 0xc is the choiceness-tag bit plus "all". A lone setShowChoicenessTag gives 0x4, which
    // matches here but not the 0x9 block above.
    if ((dirtyFlags & 0xcL) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.qualityLabel, showChoicenessTag);
    }
  }
}
