/*
 * Binds a header of an avatar ImageView, three TextViews and a divider View. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind; executeBindings takes and
 * clears the bits under a lock, then reapplies only what changed. The click listener goes on the
 * root LinearLayout, liked drives contentText visibility and top drives divider visibility, and
 * every branch also fires on the 0x10 bit that invalidateAll sets.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopicMessageHeaderBindingImpl extends TopicMessageHeaderBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 click, 0x2 collapsed, 0x4 liked, 0x8 top, 0x10 all
  public long mDirtyFlags = -1L;

  public TopicMessageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 6 slots: 0 is the root, 1 to 5 are the avatar, name, time and content
    // views and the divider, passed to the base constructor in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public TopicMessageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.contentText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // Swaps the initial -1L for 0x10, so the first pass runs every branch.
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
    // Only id 17 is accepted, as a click listener; a non-null value of another type makes the cast
    // throw, and any other id returns false.
    if (17 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.clickListener = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Only this setter notifies observers of property 17; the Boolean setters just mark their bit.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setCollapsed(@Nullable java.lang.Boolean Collapsed) {
    this.collapsed = Collapsed;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setLiked(@Nullable java.lang.Boolean Liked) {
    this.liked = Liked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setTop(@Nullable java.lang.Boolean Top) {
    this.top = Top;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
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
      // Copying then zeroing under one lock means a setter that runs during the pass sets a fresh
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.Boolean liked = this.liked;
    java.lang.Boolean top = this.top;
    boolean safeUnboxLiked = false;
    boolean safeUnboxTop = false;

    // 0x11 is the click bit plus the all bit; after setLiked alone the flags are 0x4, 0x4 & 0x11
    // is 0, so the listener is not reapplied.
    if ((dirtyFlags & 0x11L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
    // liked is set when there are no comments yet: the header then shows its empty line
    if ((dirtyFlags & 0x14L) != 0) {
        // safeUnbox turns a null Boolean into false.
        safeUnboxLiked = androidx.databinding.ViewDataBinding.safeUnbox(liked);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.contentText, safeUnboxLiked);
    }
    // 0x18 is top plus all: setTop(null) leaves 0x8, which passes, and the divider gets false.
    if ((dirtyFlags & 0x18L) != 0) {
        safeUnboxTop = androidx.databinding.ViewDataBinding.safeUnbox(top);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.divider, safeUnboxTop);
    }
  }
}
