/*
 * Concrete start-VIP binding that pushes its one String variable into priceText. setText and
 * setVariable store the value, set a dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under the lock, and updates the TextView when either the text bit or the
 * invalidate-all bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.sdk.R;

public class FragmentStartVipBindingImpl extends FragmentStartVipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only slots 2 to 5 come from ids: slot 0 is the root CardView and slot 1 is priceText, filled
    // without an id entry. The array length of 6 covers slots 0 to 5.
    sViewsWithIds.put(2131363594, 2);
    sViewsWithIds.put(2131363294, 3);
    sViewsWithIds.put(2131365326, 4);
    sViewsWithIds.put(R.id.iv_more, 5);
  }

  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentStartVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentStartVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2L, the full-rebind bit, rather than ORing it in. Because the constructor
        // calls this, the first executeBindings always writes the text, even when it is null.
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
    // Id 100 is the same id setText notifies with. Any other id returns false, and a non-String
    // value throws ClassCastException.
    if (100 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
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
    java.lang.String Text = mText;
    // Mask 0x3L covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // text is applied; after only setText they are 0x1, and it is applied too.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, Text);
    }
  }
}
