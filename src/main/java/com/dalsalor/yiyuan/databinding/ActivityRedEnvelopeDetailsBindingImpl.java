/*
 * Implementation for a details screen that embeds three included layouts alongside seventeen
 * views. The includes are treated as child bindings that follow this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own state
 * and then forward to the three includes, so one call here reaches the whole tree. setAmount and
 * setBalance store a Float, set their own dirty bit and request a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRedEnvelopeDetailsBindingImpl extends ActivityRedEnvelopeDetailsBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The includes are recorded against the root at index 0. The three layout names map to slots
    // 2, 3 and 4 with their layout ids, so mapBindings puts child binding objects, not views, in
    // those slots, matching the casts below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, new String[] {"include_red_envelope_coin", "include_red_envelope_score", "include_red_envelope_voucher"}, new int[] {2, 3, 4}, new int[] {2131558892, 2131558893, 2131558894});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 amount, 0x2 balance, 0x4 all
  public long mDirtyFlags = -1L;

  public ActivityRedEnvelopeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots cover index 0 for the root through index 20 for the last view cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public ActivityRedEnvelopeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeCoinBinding) bindings[2]
        , (com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeScoreBinding) bindings[3]
        , (com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeVoucherBinding) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.dalsalor.common.view.RoundImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.dalsalor.yiyuan.custom.LoadinIMG) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.Space) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.appBarLayout.setTag(null);
    // Slots 2 to 4 hold bindings rather than views, so they are registered as contained bindings
    // of this one instead of having a tag cleared.
    setContainedBinding(this.coinInclude);
    setContainedBinding(this.scoreInclude);
    setContainedBinding(this.voucherInclude);
    this.coinIcon.setTag(null);
    this.scoreIcon.setTag(null);
    this.voucherIcon.setTag(null);
    this.avatarImage.setTag(null);
    this.contentLayout.setTag(null);
    this.loadingImage.setTag(null);
    this.recyclerView.setTag(null);
    this.spacer.setTag(null);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    this.amountText.setTag(null);
    this.balanceText.setTag(null);
    this.hintText.setTag(null);
    this.topDivider.setTag(null);
    this.bottomDivider.setTag(null);
    this.tvSourceEnd.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the 'all' bit. Because this is an assignment, the amount and balance bits 0x1 and
      // 0x2 are dropped, since a full rebind covers them.
      mDirtyFlags = 0x4L;
    }
    coinInclude.invalidateAll();
    scoreInclude.invalidateAll();
    voucherInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first, then each include in order; any one with pending work is enough
    // to return true.
    if (coinInclude.hasPendingBindings()) {
      return true;
    }
    if (scoreInclude.hasPendingBindings()) {
      return true;
    }
    if (voucherInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setAmount(@Nullable java.lang.Float Amount) {
    // The value is stored before the bit is set. For example, from flags 0, setAmount then
    // setBalance leaves flags at 0x3 until executeBindings runs.
    this.amount = Amount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setBalance(@Nullable java.lang.Float Balance) {
    this.balance = Balance;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include receives the same owner as this binding, so all four follow one lifecycle.
    coinInclude.setLifecycleOwner(lifecycleOwner);
    scoreInclude.setLifecycleOwner(lifecycleOwner);
    voucherInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Own flags are cleared first. executeBindingsOn then lets each include apply its own pending
    // changes in the order coin, score, voucher.
    executeBindingsOn(coinInclude);
    executeBindingsOn(scoreInclude);
    executeBindingsOn(voucherInclude);
  }
}
