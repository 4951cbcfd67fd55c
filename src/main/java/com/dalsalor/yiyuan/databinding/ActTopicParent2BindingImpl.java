/*
 * Concrete binding for act_topic_parent2. mapBindings fills a 24-slot array from the static
 * tables, and the constructor casts the slots into the parent's fields, registers the two includes
 * as contained bindings and keeps three extra layouts. Each visibility setter stores its boolean,
 * ORs its bit into mDirtyFlags and asks for a rebind; executeBindings snapshots and clears the
 * flags under the lock, applies only the visibilities whose bits are set through
 * ViewBindingAdapter2.setVisible, and then runs both includes. invalidateAll sets bit 0x40, which
 * every update mask contains, so a full rebind reapplies all five visibilities.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.R;

public class ActTopicParent2BindingImpl extends ActTopicParent2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The table has 24 slots. Slot 0 is the root, slots 1 to 4 are tagged views, 5 and 6 hold the
    // two included layouts, and 7 to 23 are id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // Slot 2 is the parent view of the header include, whose binding is stored in slot 5.
    sIncludes.setIncludes(2, 
        new String[] {"item_game_topic_header"},
        new int[] {5},
        new int[] {R.layout.item_game_topic_header});
    // Slot 3 is the parent view of the game include, whose binding is stored in slot 6.
    sIncludes.setIncludes(3, 
        new String[] {"item_game_topic"},
        new int[] {6},
        new int[] {R.layout.item_game_topic});
    // Views found by id rather than by tag; each value is the array slot mapBindings stores that
    // view in.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarLayout, 7);
    sViewsWithIds.put(R.id.app_bar, 8);
    sViewsWithIds.put(R.id.card_view, 9);
    sViewsWithIds.put(R.id.cover_image, 10);
    sViewsWithIds.put(R.id.back_image, 11);
    sViewsWithIds.put(R.id.post_recycler, 12);
    sViewsWithIds.put(R.id.avatar_image, 13);
    sViewsWithIds.put(R.id.icon_image, 14);
    sViewsWithIds.put(R.id.title_layout, 15);
    sViewsWithIds.put(R.id.title_text, 16);
    sViewsWithIds.put(R.id.subtitle_text, 17);
    sViewsWithIds.put(R.id.follow_text, 18);
    sViewsWithIds.put(R.id.count_text, 19);
    sViewsWithIds.put(R.id.divider, 20);
    sViewsWithIds.put(R.id.view_05c0, 21);
    sViewsWithIds.put(R.id.view_0c18, 22);
    sViewsWithIds.put(R.id.comment_bar, 23);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleBarLayout;
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  public ActTopicParent2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 must equal the IncludedLayouts size so that every index used in both tables has a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  public ActTopicParent2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.dalsalor.yiyuan.databinding.ItemGameTopicBinding) bindings[6]
        , (com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding) bindings[5]
        , (ImageView) bindings[19]
        , (ImageView) bindings[17]
        , (ImageView) bindings[12]
        , (ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[7]
        , (TextView) bindings[20]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (ImageView) bindings[21]
        , (ImageView) bindings[22]
        , (View) bindings[23]
        );
    // Tags of mapped views are cleared once they are bound.
    this.innerLayout.setTag(null);
    // Makes each include a child of this binding, so its change notifications reach this binding.
    setContainedBinding(this.includeGame);
    setContainedBinding(this.includeHead);
    this.iconImage.setTag(null);
    // Slot 0 is the layout root.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.titleBarLayout.setTag(null);
    this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
    this.toolbarLayout.setTag(null);
    // Links the root to this binding, so DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits rather than OR-ing, since 0x40 alone already selects every
        // update in executeBindings.
        mDirtyFlags = 0x40L;
    }
    // The includes are invalidated too, because executeBindings rebinds them through
    // executeBindingsOn.
    includeHead.invalidateAll();
    includeGame.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here.
    if (includeHead.hasPendingBindings()) {
      return true;
    }
    if (includeGame.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only four ids are accepted and any other returns false, so setShowLabel and setShowShare are
    // reached only by direct calls; a null variable fails on unboxing to boolean.
    if (188 == variableId) {
      setShowTop((boolean) variable);
    }
    else if (182 == variableId) {
      setShowBottom((boolean) variable);
    }
    else if (103 == variableId) {
      setShowHeader((boolean) variable);
    }
    else if (175 == variableId) {
      setShowIcon((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowTop(boolean showTop) {
    this.mShowTop = showTop;
    synchronized(this) {
      // Example: with flags at 0, this makes them 0x4; 0x4 matches only the 0x44 mask, so the next
      // rebind updates only the game include's visibility.
      mDirtyFlags |= 0x4L;
    }
    // Notifies property listeners with the same id that setVariable maps to this setter.
    notifyPropertyChanged(188);
    super.requestRebind();
  }
  @Override
  public void setShowBottom(boolean showBottom) {
    this.mShowBottom = showBottom;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }
  /**
   * Only stores the field; no dirty bit is set and no rebind is requested.
   */
  public void setShowHeader(boolean showHeader) {
    this.mShowHeader = showHeader;
  }
  @Override
  public void setShowIcon(boolean showIcon) {
    this.mShowIcon = showIcon;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(175);
    super.requestRebind();
  }

  @Override
  public void setShowLabel(boolean showLabel) {
    this.mShowLabel = showLabel;
    // Sets the dirty bit and requests a rebind; property listeners are not notified.
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    super.requestRebind();
  }
  @Override
  public void setShowShare(boolean showShare) {
    this.mShowShare = showShare;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 goes to the game include and slot 1 to the header include; any other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeGameTopic((com.dalsalor.yiyuan.databinding.ItemGameTopicBinding) object, fieldId);
      case 1 :
        return onChangeGameTopicHeader((com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeGameTopic(ItemGameTopicBinding GameTopic, int fieldId) {
    // Only a whole-object change marks the bit and returns true; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeGameTopicHeader(ItemGameTopicHeaderBinding GameTopicHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed on so the includes observe LiveData with the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    includeHead.setLifecycleOwner(lifecycleOwner);
    includeGame.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read after the lock is released; a setter that changes one mid-pass sets its bit
    // again, so the next pass applies the change.
    boolean showTop = mShowTop;
    boolean showBottom = mShowBottom;
    boolean showIcon = mShowIcon;
    boolean showLabel = mShowLabel;
    boolean showShare = mShowShare;
    // 0x48 is showBottom (0x8) with 0x40.
    if ((dirtyFlags & 0x48L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.innerLayout, showBottom);
      this.includeHead.setExpanded(showBottom);
    }
    // 0x44 is showTop (0x4) with 0x40; it toggles the include's root, not a view of this layout.
    if ((dirtyFlags & 0x44L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.includeGame.getRoot(), showTop);
    }
    // 0x60 is showIcon (0x20) with 0x40.
    if ((dirtyFlags & 0x60L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.iconImage, showIcon);
    }
    // 0xc0 is showLabel (0x80) with 0x40: the label tab list.
    if ((dirtyFlags & 0xc0L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.postRecycler, showLabel);
    }
    // 0x140 is showShare (0x100) with 0x40.
    if ((dirtyFlags & 0x140L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.shareImage, showShare);
    }
    // The includes are run on every pass, after this layout's own updates, whether or not any bit
    // was set.
    executeBindingsOn(includeHead);
    executeBindingsOn(includeGame);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gameTopic
      flag 1 (0x2L): gameTopicHeader
      flag 2 (0x4L): showTop
      flag 3 (0x8L): showBottom
      flag 5 (0x20L): showIcon
      flag 6 (0x40L): null
      flag 7 (0x80L): showLabel
      flag 8 (0x100L): showShare
    flag mapping end*/
}
