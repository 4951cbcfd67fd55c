/*
 * Concrete recommended game card binding that maps five views: the root LinearLayout and the four
 * views handed to the base constructor. It uses a listBean bit 0x1 and an all bit 0x2.
 * executeBindings takes a snapshot of the flags, clears them, and writes the bean's game-name
 * prefix into tvGameName whenever either bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCardRecommendGameInfoBindingImpl extends LayoutCardRecommendGameInfoBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 listBean, 0x2 all
  public long mDirtyFlags = -1L;

  public LayoutCardRecommendGameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root, and 1 to 4 go to the base constructor in the order icon,
    // container, selection view, name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutCardRecommendGameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivIcon.setTag(null);
    this.container.setTag(null);
    this.selectionView.setTag(null);
    this.tvGameName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone passes the 0x3 test in executeBindings, so the first bind sets the name text
      // even before any bean arrives.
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
    return false;
  }

  @Override
  public void setListBean(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.RankCardChartsInfo.RankCardGameInfo ListBean) {
    this.listBean = ListBean;
    synchronized(this) {
      // OR keeps a pending 0x2; requestRebind then schedules executeBindings.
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
      // Clearing inside the lock means a concurrent setListBean leaves its 0x1 bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.details.RecommendResultBean.RankCardChartsInfo.RankCardGameInfo listBean = this.listBean;
    // Stays null when listBean is null, and null is then passed to setText for the name.
    java.lang.String listBeanGameNamePrefix = null;

    // the rank icon and the tags are set by the view holder
    if ((dirtyFlags & 0x3L) != 0) {
        if (listBean != null) {
            listBeanGameNamePrefix = listBean.getGameNamePrefix();
        }
    }
    // Either bit means the bean or everything changed; for example flags 0x1 after setListBean
    // bind the new prefix.
    if ((dirtyFlags & 0x3L) != 0) {
      // The adapter compares the new value with the current text first, so an unchanged prefix
      // does not reset the TextView.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, listBeanGameNamePrefix);
    }
  }
}
