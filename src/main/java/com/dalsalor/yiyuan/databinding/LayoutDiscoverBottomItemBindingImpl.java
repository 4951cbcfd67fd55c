/*
 * Concrete binding for a layout of an ImageView, a HorizontalScrollRecyclerView and two TextViews
 * under a LinearLayout root. Its one variable is a String text, which is written to the title
 * view. setText stores the value, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the flags under a lock and writes the title only when the text bit or the "all"
 * bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDiscoverBottomItemBindingImpl extends LayoutDiscoverBottomItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 text, 0x2 all
  public long mDirtyFlags = -1L;

  public LayoutDiscoverBottomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 5 gives slots 0 to 4: the root, then the image, recycler, title and label views
    // in the order cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutDiscoverBottomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag on each mapped view so those tags are free after construction.
    this.imageView.setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the "all" bit; it makes the next pass write the title even if setText was never
      // called.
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
    // 194 is the id this binding accepts for text; any other id leaves variableSet false so the
    // caller knows the variable was not taken.
    if (194 == variableId) {
      // The cast throws ClassCastException if the variable is not a String.
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      // Adds the text bit without clearing others, so a pending "all" pass is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers registered for the same id that text has changed.
    notifyPropertyChanged(194);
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
      // The flags are copied and cleared under the lock. A setText that arrives while the title is
      // being written sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;

    // 0x3 covers both bits. After construction the flags are 0x2 and 0x2 & 0x3 is nonzero, so the
    // title is set, to null if no text was given. After a lone setText the flags are 0x1, which
    // also matches.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
    }
  }
}
