/*
 * Concrete binding that copies the bound data's title into the title text and passes its creation
 * time to ViewBindingAdapter2.setFormattedTime for the time text. setData and invalidateAll mark
 * dirty bits and request a rebind. executeBindings swaps the flags out under the lock and pushes
 * values only when a relevant bit is set. Only the list comes from the id table; mapBindings
 * locates the root and both text views from the layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.message.MessageDetailBean;
import com.game.sdk.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  /**
   * Bit 0 (0x1) means the data changed and bit 1 (0x2) means invalidate all. The value -1 sets
   * both, so the first pass runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the time text and slot 1 the title text, which is the reverse of the constructor's
    // parameter order.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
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
      if (217 == variableId) {
          setData((MessageDetailBean.Data) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MessageDetailBean.Data data) {
    this.data = data;
    synchronized(this) {
        // OR-ing keeps a pending invalidate bit, so this change does not overwrite it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(217);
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
        // Reads the field once, so both getters below use the same object.
        MessageDetailBean.Data data = this.data;
        String dataTitle = null;
        long dataCreateTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the title stays null and the time stays 0. These defaults are
                // still applied to both views whenever mask 0x3 matches.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.setFormattedTime(this.timeText, dataCreateTime);
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag mapping end*/
}
