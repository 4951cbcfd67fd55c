package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 item, 0x2 all
  public long mDirtyFlags = -1L;

  public ItemMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivIcon.setTag(null);
    this.tvTitle.setTag(null);
    this.tvContent.setTag(null);
    this.tvTime.setTag(null);
    this.redPoint.setTag(null);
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
    if (97 == variableId) {
      setItem((com.dalsalor.yiyuan.bean.message.MessageCenterBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable com.dalsalor.yiyuan.bean.message.MessageCenterBean item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.message.MessageCenterBean item = mItem;
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImageUrl(this.ivIcon, item.getIcon());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item.getTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item.getContent());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item.getCreateTimeStr());
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.redPoint, item.getRedpoint() == 1);
    }
  }
}
