/*
 * Concrete binding for a game card with 26 mapped child views and two variables, selected and
 * title. Each setter stores its value, sets a dirty bit, notifies property observers and requests
 * a rebind. executeBindings takes the dirty bits under the lock. It then writes title into the
 * price text view and the selected state onto the rating layout, each only when its own bit or the
 * all bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFocusGameBindingImpl extends ItemFocusGameBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 selected, 0x2 title, 0x4 all
  public long mDirtyFlags = -1L;

  public ItemFocusGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots: the root at index 0 and the 26 child views at indexes 1 to 26, passed to the
    // superclass in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public ItemFocusGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.OrderLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.dalsalor.common.view.OrderLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.legacy.widget.Space) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (androidx.cardview.widget.CardView) bindings[26]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each setTag(null) clears the marker mapBindings used to find that view, before setRootTag
    // stores this binding on the root.
    this.mboundView0.setTag(null);
    this.orderLayout.setTag(null);
    this.container.setTag(null);
    this.name.setTag(null);
    this.cover.setTag(null);
    this.icon.setTag(null);
    this.avatar.setTag(null);
    this.image.setTag(null);
    this.badge.setTag(null);
    this.tagLayout.setTag(null);
    this.infoLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.ratingLayout.setTag(null);
    this.labelLayout.setTag(null);
    this.qualityLabel.setTag(null);
    this.tagText.setTag(null);
    this.contentLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.spacer.setTag(null);
    this.divider.setTag(null);
    this.shadow.setTag(null);
    this.marqueeText.setTag(null);
    this.subtitle.setTag(null);
    this.price.setTag(null);
    this.time.setTag(null);
    this.count.setTag(null);
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the all bit. It matches both masks in executeBindings, so the first pass writes
      // both the title text and the selected state.
      mDirtyFlags = 0x4L;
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
    // Id 135 goes to setSelected and id 198 to setTitle. The casts throw ClassCastException if the
    // value has the wrong type, and any other id returns false.
    if (135 == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (198 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 135 are told of the change before the rebind is queued.
    notifyPropertyChanged(135);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(198);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed inside the lock, so setter calls made during this pass set
    // fresh bits for the next rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    java.lang.String title = mTitle;
    boolean safeUnboxSelected = false;

    // the promotional line; a card with a link shows its jump area selected
    if ((dirtyFlags & 0x6L) != 0) {
      // This branch runs when title (0x2) or all (0x4) is dirty, and a null title goes straight to
      // setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, title);
    }
    // 0x5 is selected (0x1) plus all (0x4). After only setTitle, dirtyFlags is 0x2, so 0x6 & 0x2 =
    // 2 updates the text while 0x5 & 0x2 = 0 skips this branch.
    if ((dirtyFlags & 0x5L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset selected value clears the
        // selected state.
        safeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewSelected(this.ratingLayout, safeUnboxSelected);
    }
  }
}
