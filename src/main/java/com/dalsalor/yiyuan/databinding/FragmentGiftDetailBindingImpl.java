/*
 * Binds one gift detail bean to the gift detail screen's views. setGiftDetail stores the bean,
 * sets bit 0x1 and schedules a rebind, while invalidateAll sets the separate bit 0x2 that stands
 * for everything. executeBindings snapshots and clears both bits. When either bit is set, it reads
 * the name, game name, icon, content, code and status from the bean and pushes them into the text,
 * image and visibility adapters. The status decides which of codeText and validText is visible.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGiftDetailBindingImpl extends FragmentGiftDetailBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 giftDetail, 0x2 all
  public long mDirtyFlags = -1L;

  public FragmentGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 18-slot array: slot 0 is the root LinearLayout, and slots 1 to 17 go to
    // the superclass in parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public FragmentGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[4]
        , (com.dalsalor.yiyuan.custom.LightGameView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.dalsalor.common.view.RoundImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.dalsalor.yiyuan.custom.LoadingView) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.closeButton.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.download.setTag(null);
    this.gameinfoEntryGame.setTag(null);
    this.priceText.setTag(null);
    this.codeText.setTag(null);
    this.validText.setTag(null);
    this.iconImage.setTag(null);
    this.contentLayout.setTag(null);
    this.infoLayout.setTag(null);
    this.rulesText.setTag(null);
    this.usageText.setTag(null);
    this.titleLayout.setTag(null);
    this.timeText.setTag(null);
    this.countText.setTag(null);
    this.loadingView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2 alone. Because executeBindings tests the 0x3 mask, this bit
      // reruns every binding without marking the bean as changed.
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
    // Returns false for every id; the bean is set only through setGiftDetail.
    return false;
  }

  @Override
  public void setGiftDetail(@Nullable com.dalsalor.yiyuan.bean.gift.GiftDetailBean.GiftDetailVoBean GiftDetail) {
    // Stores the bean before setting 0x1, so the scheduled pass reads the new bean. For example,
    // flags 0x0 become 0x1, and 0x1 & 0x3 is nonzero, so the pass rebinds.
    this.mGiftDetail = GiftDetail;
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
    // Reading and clearing in one locked step means a setGiftDetail that lands afterwards sets its
    // bit again and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.gift.GiftDetailBean.GiftDetailVoBean giftDetail = this.mGiftDetail;
    java.lang.String giftDetailName = null;
    java.lang.String giftDetailGamename = null;
    java.lang.String giftDetailGameIcon = null;
    java.lang.String giftDetailContent = null;
    java.lang.String giftDetailGiftCode = null;
    boolean giftDetailCanGet = false;
    boolean notGiftDetailCanGet = false;

    // With a null bean, all strings stay null and giftDetailCanGet stays false. codeText is then
    // set visible and validText hidden.
    if ((dirtyFlags & 0x3L) != 0) {
        if (giftDetail != null) {
            giftDetailName = giftDetail.getName();
            giftDetailGamename = giftDetail.getGamename();
            giftDetailGameIcon = giftDetail.getGameIcon();
            giftDetailContent = giftDetail.getContent();
            giftDetailGiftCode = giftDetail.getGiftCode();
            // read giftDetail.status == 0: not claimed yet
            giftDetailCanGet = giftDetail.getStatus() == 0;
        }
        // Status 0 makes giftDetailCanGet true, and any other status makes it false. For example,
        // status 1 shows codeText with the gift code and hides validText.
        notGiftDetailCanGet = !giftDetailCanGet;
    }
    // the claim button shows until the gift is claimed, then the code takes its place
    if ((dirtyFlags & 0x3L) != 0) {
      // Only these seven adapter calls touch views; priceText, timeText, countText and the other
      // mapped views are not written here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, giftDetailName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, giftDetailGamename);
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconImage, giftDetailGameIcon, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rulesText, giftDetailContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, giftDetailGiftCode);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.codeText, notGiftDetailCanGet);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.validText, giftDetailCanGet);
    }
  }
}
