/*
 * Binds a SmallAccountBean to an account row: the nickname goes into a TextView, and the select
 * flag picks one of two drawables for an ImageView. setAccount and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, reads the account and pushes the values to the views. Bit 0x1 marks a new
 * account and bit 0x2 a full invalidation; either one triggers the same single update.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAccountSelectBindingImpl extends ItemAccountSelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.ImageView mboundView2;

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll replaces the value with
   * 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemAccountSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemAccountSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The casts follow the slot order that mapBindings produced: slot 0 is the root, then the text
    // view, then the image view. Each tag is cleared after lookup.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);

    setRootTag(root);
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
    boolean variableSet = true;
    // Only id 7 is handled; any other id returns false, which tells the caller this binding does
    // not own that variable. A value that is not a SmallAccountBean throws ClassCastException.
    if (7 == variableId) {
      setAccount((com.dalsalor.yiyuan.bean.voucher.SmallAccountBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccount(@Nullable com.dalsalor.yiyuan.bean.voucher.SmallAccountBean Account) {
    this.mAccount = Account;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that the bindable account changed, before the rebind is queued.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock, so a setAccount that arrives during the pass
    // sets a fresh bit and gets its own later pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        boolean accountSelect = false;
        com.dalsalor.yiyuan.bean.voucher.SmallAccountBean account = mAccount;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView2AndroidDrawableAccountSelectAccountNotSelectMboundView2AndroidDrawableAccountSelectAccountSelected = null;
        java.lang.String accountNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: after the constructor (0x2) and setAccount(null) (0x1), the snapshot is
                // 0x3 and passes the mask. With a null account, nickName stays null, so the text
                // is cleared, and accountSelect stays false, so the drawable for the false case is
                // loaded.
                if (account != null) {
                    // read account.select
                    accountSelect = account.getSelect();
                    // read account.nickName
                    accountNickName = account.getNickName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Loads the drawable through AppCompatResources using the image view's context,
                // choosing between two resources by accountSelect.
                androidxAppCompatResourcesGetDrawableMboundView2AndroidDrawableAccountSelectAccountNotSelectMboundView2AndroidDrawableAccountSelectAccountSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), (accountSelect) ? 2131231733 : 2131231732);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountNickName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxAppCompatResourcesGetDrawableMboundView2AndroidDrawableAccountSelectAccountNotSelectMboundView2AndroidDrawableAccountSelectAccountSelected);
        }
  }
}
