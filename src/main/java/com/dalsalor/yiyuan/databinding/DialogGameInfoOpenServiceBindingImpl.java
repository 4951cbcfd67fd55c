/*
 * Concrete binding that derives visibility and text from an OpenServerBean. setServerBean, or
 * setVariable with id 23, stores the bean and sets a dirty bit; executeBindings later reads the
 * bits, computes three visibility flags and a remark string, applies them, then updates the
 * included title binding. A change only in the include sets its own bit, which leaves the
 * bean-driven views alone.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.OpenData;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.yaoyue.release.boxlibrary.R;

import java.util.List;

public class DialogGameInfoOpenServiceBindingImpl extends DialogGameInfoOpenServiceBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The bindings array has 12 slots, 0 to 11. The include sits inside slot 1, and its binding is
    // stored at slot 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"item_title_dialog_bottom"},
            new int[] {6},
            new int[] {2131559155});
    // Views found by id rather than by tag land in slots 7 to 11.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131364740, 7);
    sViewsWithIds.put(2131362509, 8);
    sViewsWithIds.put(2131365625, 9);
    sViewsWithIds.put(R.id.list, 10);
    sViewsWithIds.put(R.id.empty_view, 11);
  }
  /**
   * Bit 0x1 is a change in the included binding, 0x2 a new server bean and 0x4 a full
   * invalidation; -1 sets every bit so the first pass computes everything.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout mboundView1;
  @NonNull
  public final android.widget.TextView mboundView4;

  public DialogGameInfoOpenServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public DialogGameInfoOpenServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments come from their mapped slots, not in slot order: headerText is slot 5,
    // footerLayout slot 2 and noOpenText slot 3.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBinding) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.dalsalor.common.view.ObservableScrollView) bindings[9]
        , (com.dalsalor.common.view.EmptyView) bindings[11]
        );
    this.headerText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.footerLayout.setTag(null);
    setContainedBinding(this.tvReport);
    this.noOpenText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    tvReport.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (tvReport.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet;
    // 23 is the BR id of the server bean variable
    if (23 == variableId) {
      setServerBean((OpenServerBean) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setServerBean(@Nullable OpenServerBean serverBean) {
    // The field is written before the dirty bit is set, so a pass started by that bit reads the
    // new bean; the property notice uses the same id 23 that setVariable checks.
    this.mServerBean = serverBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tvReport.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeBottomTitleBinding((com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBottomTitleBinding(ItemTitleDialogBottomBinding TvReport, int fieldId) {
    // 0 is the id for "all properties" (BR._all)
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing the flags in one locked step means a change made during this pass sets
    // a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so every value below comes from the same bean even if setServerBean
    // runs meanwhile.
    OpenServerBean serverBean = mServerBean;
    String noOpenRemark = null;
    boolean hasData = false;
    // Mask 0x6 covers a new bean or a full invalidation. After setServerBean alone the flags are
    // 0x2, masked to 0x2, and the views update; a change only in the include gives 0x1, masked to
    // 0, so the four views keep their values.
    long beanDirty = dirtyFlags & 0x6L;
    boolean hasOpenData;
    boolean hasRemark;
    if (beanDirty != 0) {
      boolean openDataIsEmpty;
      List<OpenData> dataList;
      if (serverBean != null) {
        openDataIsEmpty = serverBean.openDataIsEmpty();
        noOpenRemark = serverBean.getNoOpenRemark();
        dataList = serverBean.getDataList();
      } else {
        dataList = null;
        openDataIsEmpty = false;
      }
      hasOpenData = !openDataIsEmpty;
      boolean remarkEmpty = TextUtils.isEmpty(noOpenRemark);
      int dataSize = dataList != null ? dataList.size() : 0;
      hasRemark = !remarkEmpty;
      // A list of 3 entries makes hasData true and shows headerText; an empty or null list hides
      // it.
      if (dataSize > 0) {
        hasData = true;
      }
    } else {
      hasOpenData = false;
      hasRemark = false;
    }
    if (beanDirty != 0) {
      ViewBindingAdapter2.setVisible(headerText, hasData);
      ViewBindingAdapter2.setVisible(mboundView4, hasOpenData);
      ViewBindingAdapter2.setVisible(footerLayout, hasRemark);
      TextViewBindingAdapter.setText(noOpenText, noOpenRemark);
    }
    // Runs on every pass, whatever the bits, so pending changes in the included binding are
    // applied.
    executeBindingsOn(tvReport);
  }
}
