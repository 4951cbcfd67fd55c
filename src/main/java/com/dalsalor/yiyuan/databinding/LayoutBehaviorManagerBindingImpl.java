/*
 * Binds a LinearLayout of eight action TextViews to a MoreOperationBean and a MorePopCallback.
 * Each setter stores its value, ORs in a dirty bit (0x1 for the bean, 0x2 for the callback) and
 * requests a rebind. executeBindings takes a snapshot of the bits and clears them under the lock.
 * It then updates three visibilities when the bean side is dirty and reattaches all click
 * listeners when the callback side is dirty. invalidateAll sets 0x4, which both masks include, so
 * the first bind runs both blocks.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.BR;

public class LayoutBehaviorManagerBindingImpl extends LayoutBehaviorManagerBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // 回复、复制、添加表情、举报、撤回、禁言、踢出、删除
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  @NonNull
  public final android.widget.TextView mboundView5;
  @NonNull
  public final android.widget.TextView mboundView6;
  @NonNull
  public final android.widget.TextView mboundView7;
  @NonNull
  public final android.widget.TextView mboundView8;
  // pending rebind flags: 0x1 moreOperation, 0x2 viewModel, 0x4 all
  public long mDirtyFlags = -1L;

  public LayoutBehaviorManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 is the root LinearLayout and indexes 1 to 8 are the TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public LayoutBehaviorManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Runs both blocks once even if no variable is ever set; with both values null, the three
    // optional actions are hidden and no view has a listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment instead of OR is fine here, because 0x4 falls inside both masks and makes
      // any older bits redundant.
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
    // The literal id 22 picks the bean, while the callback is matched through BR.viewModel; any
    // other id returns false.
    if (22 == variableId) {
      setMoreOperation((com.dalsalor.yiyuan.bean.chart.MoreOperationBean) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((com.dalsalor.yiyuan.main.chat.model.MorePopCallback) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMoreOperation(@Nullable com.dalsalor.yiyuan.bean.chart.MoreOperationBean MoreOperation) {
    this.mMoreOperation = MoreOperation;
    synchronized(this) {
      // OR keeps a pending 0x2, so setting both variables before the bind still refreshes both
      // sides.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.model.MorePopCallback ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Only this setter notifies property observers; setMoreOperation goes straight to
    // requestRebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking the snapshot and clearing it together under the lock means a setter that races with
      // this bind leaves fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.chart.MoreOperationBean moreOperation = mMoreOperation;
    // Read once into locals, so the lambdas below capture the callback current at this bind; a
    // later setViewModel sets 0x2 and replaces them.
    com.dalsalor.yiyuan.main.chat.model.MorePopCallback viewModel = mViewModel;

    // 0x5 is the bean bit plus the all bit; for example flags 0x2 from setViewModel alone skip
    // this block, and visibility stays as last bound.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null bean makes all three flags false, so those actions become GONE and take no space.
      boolean showRevoke = moreOperation != null && moreOperation.getShowRevoke();
      boolean showShutUp = moreOperation != null && moreOperation.getShowShutUp();
      boolean showKitIcon = moreOperation != null && moreOperation.getShowKitIcon();
      this.mboundView5.setVisibility(showRevoke ? View.VISIBLE : View.GONE);
      this.mboundView6.setVisibility(showShutUp ? View.VISIBLE : View.GONE);
      this.mboundView7.setVisibility(showKitIcon ? View.VISIBLE : View.GONE);
    }
    // 0x6 is the callback bit plus the all bit; for example flags 0x1 from setMoreOperation alone
    // leave the listeners untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null callback passes null, which removes any listener set by an earlier bind.
      this.mboundView1.setOnClickListener(viewModel == null ? null : v -> viewModel.onReply());
      this.mboundView2.setOnClickListener(viewModel == null ? null : v -> viewModel.copy());
      this.mboundView3.setOnClickListener(viewModel == null ? null : v -> viewModel.onAddEmoji());
      this.mboundView4.setOnClickListener(viewModel == null ? null : v -> viewModel.onReport());
      this.mboundView5.setOnClickListener(viewModel == null ? null : v -> viewModel.onRevoke());
      this.mboundView6.setOnClickListener(viewModel == null ? null : v -> viewModel.onMuteClick());
      this.mboundView7.setOnClickListener(viewModel == null ? null : v -> viewModel.onKickOut());
      this.mboundView8.setOnClickListener(viewModel == null ? null : v -> viewModel.delete());
    }
  }
}
