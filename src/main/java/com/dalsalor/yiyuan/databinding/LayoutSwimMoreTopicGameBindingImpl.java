/*
 * Fills a game entry from one DataBean: its tag list goes to orderLayout, its icon to imageView,
 * its name prefix to titleTextView and its short description to subTitleTextView. setDataBean, or
 * setVariable with id 24, stores the bean, raises a dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags, reads the bean and calls the adapters. The
 * other mapped views, btDownload and tvEntryGame among them, only have their tags cleared here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSwimMoreTopicGameBindingImpl extends LayoutSwimMoreTopicGameBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 dataBean, 0x2 all
  public long mDirtyFlags = -1L;

  public LayoutSwimMoreTopicGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: slot 0 is the root LinearLayout, and slots 1 to 10 go to the base constructor
    // in the order of its view parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public LayoutSwimMoreTopicGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.OrderLayout) bindings[1]
        , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.dalsalor.yiyuan.custom.LightGameView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderLayout.setTag(null);
    this.btDownload.setTag(null);
    this.imageView.setTag(null);
    this.linearLayout.setTag(null);
    this.secondLinearLayout.setTag(null);
    this.relativeLayout.setTag(null);
    this.dividerView.setTag(null);
    this.titleTextView.setTag(null);
    this.tvEntryGame.setTag(null);
    this.subTitleTextView.setTag(null);
    setRootTag(root);
    // Sets the all bit so the first pass binds even if no bean was supplied; in that case every
    // adapter receives null.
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
    // Only id 24 is accepted. The cast throws ClassCastException for an object of another type,
    // and any other id returns false without changing state.
    if (24 == variableId) {
      setDataBean((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataBean(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean DataBean) {
    this.mDataBean = DataBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners for id 24 are notified before the rebind is requested.
    notifyPropertyChanged(24);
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
      mDirtyFlags = 0;
    }
    // The bean is read once into a local, so the null check and all four getters use the same
    // object.
    com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean = mDataBean;
    java.lang.String dataBeanGameIcon = null;
    java.lang.String dataBeanGameNamePrefix = null;
    java.lang.String dataBeanShortdesc = null;
    java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> dataBeanGameTagList = null;

    // With a null bean the four locals stay null. The mask 0x3 matches both the bean bit 0x1 and
    // the all bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
        if (dataBean != null) {
            dataBeanGameIcon = dataBean.getGameIcon();
            dataBeanGameNamePrefix = dataBean.getGameNamePrefix();
            dataBeanShortdesc = dataBean.getShortdesc();
            dataBeanGameTagList = dataBean.getGameTagList();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // bindAllInfoTags gets the tag list together with the fixed arguments 2 and false. Like the
      // three calls after it, it runs whenever either dirty bit was set, so all four views refresh
      // together.
      com.dalsalor.yiyuan.binding.TagBindingAdapter.bindAllInfoTags(this.orderLayout, dataBeanGameTagList, 2, false);
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.imageView, dataBeanGameIcon, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dataBeanGameNamePrefix);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, dataBeanShortdesc);
    }
  }
}
