/*
 * Binds the chat input bar to a ChartRoomViewModel and a send callback. The view model's
 * hasContent and muteFlag observable fields are watched through local field slots 0 and 1. Their
 * changes, like calls to setViewModel and setSendCallback, set bits in mDirtyFlags and schedule a
 * rebind. executeBindings takes and clears those bits under the lock and updates only the parts
 * they touch: the send button's selected state, the mute tip's visibility and the send button's
 * click listener.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NimChartInputBarBindingImpl extends NimChartInputBarBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 viewModel.hasContent, 0x2 viewModel.muteFlag, 0x4 sendCallback, 0x8 viewModel, 0x10 all
  public long mDirtyFlags = -1L;

  public NimChartInputBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public NimChartInputBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots, one for hasContent and one for muteFlag.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.legacy.widget.Space) bindings[15]
        , (androidx.legacy.widget.Space) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.widget.ImageView) bindings[26]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sendButton.setTag(null);
    this.sendLabel.setTag(null);
    this.inputBar.setTag(null);
    this.inputContainer.setTag(null);
    this.etContent.setTag(null);
    this.flEmoji.setTag(null);
    this.flHelper.setTag(null);
    this.flMore.setTag(null);
    this.emojiButton.setTag(null);
    this.ivCloseReplay.setTag(null);
    this.ivTopicCite.setTag(null);
    this.moreButton.setTag(null);
    this.voiceButton.setTag(null);
    this.flQuestion.setTag(null);
    this.spaceStart.setTag(null);
    this.spaceEnd.setTag(null);
    this.tvReplayContent.setTag(null);
    this.tvTopicCite.setTag(null);
    this.titleText.setTag(null);
    this.tvMuteTip.setTag(null);
    this.viewEmojiHint.setTag(null);
    this.divider2.setTag(null);
    this.divider3.setTag(null);
    this.divider4.setTag(null);
    this.divider5.setTag(null);
    this.btnBottomNavigator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    // Only the view model can be set through this method; the send callback is set with
    // setSendCallback.
    if (216 == variableId) {
      setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSendCallback(@Nullable com.dalsalor.yiyuan.main.chat.model.ChartInputModel.OnLineEmojiCallback SendCallback) {
    // A new callback sets only 0x4, so the next bind replaces the click listener without rereading
    // the view model's fields.
    this.mSendCallback = SendCallback;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 makes both field blocks run, rereading the getters and moving the slot listeners onto
      // the new view model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(216);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for hasContent and
        // 1 for muteFlag.
        return onChangeHasContent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMuteFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeHasContent(androidx.databinding.ObservableField<java.lang.Boolean> HasContent, int fieldId) {
    // fieldId 0 means the field's whole value changed. Any other id is ignored and reported as not
    // handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMuteFlag(androidx.databinding.ObservableField<java.lang.Boolean> MuteFlag, int fieldId) {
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
    com.dalsalor.yiyuan.main.chat.model.ChartInputModel.OnLineEmojiCallback sendCallback = mSendCallback;
    com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasContent = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelMuteFlag = null;
    boolean viewModelHasContentGet = false;
    boolean viewModelMuteFlagGet = false;

    // the send button lights up once there is text; the mute tip shows while muted
    if ((dirtyFlags & 0x19L) != 0) {
        // Without a view model the field stays null, and the null registration below removes the
        // listener from any earlier field.
        if (viewModel != null) {
            viewModelHasContent = viewModel.getHasContent();
        }
        updateRegistration(0, viewModelHasContent);
        if (viewModelHasContent != null) {
            // safeUnbox turns a null Boolean into false, so an unset field leaves the send button
            // unselected.
            viewModelHasContentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasContent.get());
        }
    }
    // 0x1a is all (0x10), viewModel (0x8) and muteFlag (0x2).
    if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
            viewModelMuteFlag = viewModel.getMuteFlag();
        }
        updateRegistration(1, viewModelMuteFlag);
        if (viewModelMuteFlag != null) {
            viewModelMuteFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuteFlag.get());
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // A null callback removes the click listener. Otherwise each click calls onCallback on the
      // callback captured in this pass, so a later setSendCallback takes effect only after the
      // next bind.
      this.sendButton.setOnClickListener(sendCallback == null ? null : v -> sendCallback.onCallback());
    }
    if ((dirtyFlags & 0x19L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewSelected(this.sendButton, viewModelHasContentGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // setVisible receives the unboxed flag, which is false when the view model or the field is
      // null.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.tvMuteTip, viewModelMuteFlagGet);
    }
  }
}
