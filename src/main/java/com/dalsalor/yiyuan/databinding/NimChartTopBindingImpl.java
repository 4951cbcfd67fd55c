/*
 * Binds the chat header's pinned notice to a ChartRoomViewModel. The notice text goes into
 * titleText, and a show flag sets the visibility of both titleText and the close icon. The view
 * model's noticeText and showTopNotice observable fields are watched through slots 0 and 1. Their
 * changes and setChartRoomViewModel set dirty bits and schedule a rebind, and executeBindings
 * rereads only the fields those bits cover.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NimChartTopBindingImpl extends NimChartTopBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 chartRoomViewModel.noticeText, 0x2 chartRoomViewModel.showTopNotice, 0x4 chartRoomViewModel, 0x8 all
  public long mDirtyFlags = -1L;

  public NimChartTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public NimChartTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dalsalor.yiyuan.main.chat.view.ChatActivityBar) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.clTop.setTag(null);
    this.chatActivityBar.setTag(null);
    this.frameContainer.setTag(null);
    this.titleText.setTag(null);
    this.ivCloseNotice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setChartRoomViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ChartRoomViewModel) {
    // 0x4 is part of both masks in executeBindings, so a new view model rereads both fields and
    // moves the listeners onto them.
    this.mChartRoomViewModel = ChartRoomViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeShowTopNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeNoticeText(androidx.databinding.ObservableField<java.lang.String> NoticeText, int fieldId) {
    // Only a whole-value change (fieldId 0) marks the text dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeShowTopNotice(androidx.databinding.ObservableField<java.lang.Boolean> ShowTopNotice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel chartRoomViewModel = mChartRoomViewModel;
    androidx.databinding.ObservableField<java.lang.String> noticeText = null;
    androidx.databinding.ObservableField<java.lang.Boolean> showTopNotice = null;
    java.lang.String noticeTextGet = null;
    boolean showTopNoticeGet = false;

    // the pinned notice bar: its text, shown until the user closes it
    if ((dirtyFlags & 0xdL) != 0) {
        if (chartRoomViewModel != null) {
            noticeText = chartRoomViewModel.getNoticeText();
        }
        // When there is no view model the field is null, and registering null clears any listener
        // left on slot 0.
        updateRegistration(0, noticeText);
        if (noticeText != null) {
            noticeTextGet = noticeText.get();
        }
    }
    // 0xe is all (0x8), view model (0x4) and showTopNotice (0x2).
    if ((dirtyFlags & 0xeL) != 0) {
        if (chartRoomViewModel != null) {
            showTopNotice = chartRoomViewModel.getShowTopNotice();
        }
        updateRegistration(1, showTopNotice);
        if (showTopNotice != null) {
            // A null flag unboxes to false, so both views stay hidden until the view model
            // supplies true.
            showTopNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(showTopNotice.get());
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null noticeTextGet, from a missing view model or field, is passed on as the label text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, noticeTextGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // One flag drives both the text and its close icon, so they appear and disappear together.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.titleText, showTopNoticeGet);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.ivCloseNotice, showTopNoticeGet);
    }
  }
}
