/*
 * Concrete binding for the comment layout. Each setter stores its value, raises a dirty bit under
 * the instance lock and requests a rebind. executeBindings snapshots and clears those bits. It
 * reapplies popup visibility when popupShown changed or a full invalidation is pending, and it
 * wires the seven click listeners only on a full invalidation. Clicks come back through
 * _internalCallbackOnClick, which reads optionClickListener at that moment, so swapping the
 * listener needs no rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameinfoCommentBindingImpl extends GameinfoCommentBinding implements app.binding.click.IndexedClickListener.ItemClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // click sources, each numbered by the option it hands to optionClickListener (plus one)
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  @Nullable
  public final android.view.View.OnClickListener mCallback6;
  @Nullable
  public final android.view.View.OnClickListener mCallback0;
  // pending rebind flags: 0x1 commentData, 0x2 optionClickListener, 0x4 popupShown, 0x8 all
  public long mDirtyFlags = -1L;

  public GameinfoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are thirteen bound views: the root at index 0 and the twelve named views at indexes 1
    // to 12, which are passed to the superclass in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public GameinfoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.dalsalor.common.view.ObservableScrollView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the marker mapBindings used to find the view, which leaves the tag
    // free for other use.
    this.mboundView0.setTag(null);
    this.scoreLayout.setTag(null);
    this.giftView.setTag(null);
    this.commentListView.setTag(null);
    this.orderTextView.setTag(null);
    this.hotTextView.setTag(null);
    this.newTextView.setTag(null);
    this.durationTextView.setTag(null);
    this.orderTypeList.setTag(null);
    this.scrollView.setTag(null);
    this.titleView.setTag(null);
    this.popupView.setTag(null);
    this.writeCommentView.setTag(null);
    setRootTag(root);
    // Each listener is built with this binding as its callback and a fixed source id, so the id
    // alone tells _internalCallbackOnClick which view was clicked.
    mCallback1 = new app.binding.click.IndexedClickListener(this, 1);
    mCallback2 = new app.binding.click.IndexedClickListener(this, 2);
    mCallback3 = new app.binding.click.IndexedClickListener(this, 3);
    mCallback4 = new app.binding.click.IndexedClickListener(this, 4);
    mCallback5 = new app.binding.click.IndexedClickListener(this, 5);
    mCallback6 = new app.binding.click.IndexedClickListener(this, 6);
    mCallback0 = new app.binding.click.IndexedClickListener(this, 0);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone marks a full rebind; executeBindings treats it as covering both the visibility
      // block and the listener block.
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
    return false;
  }

  @Override
  public void setCommentData(@Nullable java.lang.Object CommentData) {
    this.commentData = CommentData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setOptionClickListener(@Nullable java.lang.Object OptionClickListener) {
    this.optionClickListener = OptionClickListener;
    synchronized(this) {
      // Clicks do not depend on this bit to see the new listener, because _internalCallbackOnClick
      // reads the field when the click happens.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setPopupShown(@Nullable boolean PopupShown) {
    this.popupShown = PopupShown;
    synchronized(this) {
      // Bit 0x4 falls inside the 0xc mask, so the next pass reapplies visibility to all five popup
      // views.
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
    // Copying and zeroing the flags under the lock means a setter that runs during this pass sets
    // its bit for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once here, so all five views receive the same value within this pass.
    boolean popupShown = this.popupShown;

    // the sort popup: the server's order types, the three fixed orders and the blank area that closes it
    if ((dirtyFlags & 0xcL) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.orderTypeList, popupShown);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.hotTextView, popupShown);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.newTextView, popupShown);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.durationTextView, popupShown);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.popupView, popupShown);
    }
    // The listeners are fixed objects, so they are attached only on a full invalidation, which the
    // constructor triggers.
    if ((dirtyFlags & 0x8L) != 0) {
      this.titleView.setOnClickListener(mCallback1);
      this.orderTextView.setOnClickListener(mCallback2);
      this.hotTextView.setOnClickListener(mCallback3);
      this.newTextView.setOnClickListener(mCallback4);
      this.durationTextView.setOnClickListener(mCallback5);
      this.writeCommentView.setOnClickListener(mCallback6);
      this.popupView.setOnClickListener(mCallback0);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // option: -1 blank area, 0 rules, 1 sort, 2 hottest, 3 newest, 4 play time, 5 write a review
    java.lang.Object optionClickListener = this.optionClickListener;
    // A null or differently typed listener fails this check and the click is dropped. For example,
    // popupView uses source 0 and reports -1, and writeCommentView uses source 6 and reports 5.
    if (optionClickListener instanceof com.dalsalor.yiyuan.main.game.fragment.CommentFragment.OptionClickListener) {
      ((com.dalsalor.yiyuan.main.game.fragment.CommentFragment.OptionClickListener) optionClickListener).onClick(sourceId - 1);
    }
  }
}
