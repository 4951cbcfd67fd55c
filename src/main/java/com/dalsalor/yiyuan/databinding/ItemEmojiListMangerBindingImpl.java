/*
 * Concrete binding for the emoji list item, which pushes the selected and checked booleans into
 * the icon and background views. Each setter stores its value, ORs a bit into mDirtyFlags under a
 * lock and requests a rebind. Later, executeBindings takes a snapshot of the flags, clears them
 * and updates only the views whose bits are set. Selected picks a drawable for the icon and a
 * colour for the background, while checked goes to a shared adapter for both views. The
 * constructor finishes with invalidateAll, so the first pass draws everything.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

public class ItemEmojiListMangerBindingImpl extends ItemEmojiListMangerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The image view is located by its resource id and stored at slot 3, because it has no binding
    // tag for mapBindings to find.
    sViewsWithIds.put(R.id.iv_img, 3);
  }

  public ItemEmojiListMangerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a four-slot array, with tagged views at slots
    // 0 to 2 and the id-mapped image at slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemEmojiListMangerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is 0 root, 3 image, 2 icon, 1 background, matching the parameter order of the
    // base constructor.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[1]
        );
    // Binding tags on the views are cleared once the views are captured, and only the root is
    // re-tagged with this binding via setRootTag. The image is skipped here because it never had a
    // tag.
    this.root.setTag(null);
    this.icon.setTag(null);
    this.background.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the bit for a full refresh. It lies inside both masks tested in executeBindings
      // (0x5 and 0x6), so every view is redrawn on the next pass.
      mDirtyFlags = 0x4L;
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
    // 135 and 13 are the variable ids this binding answers to. Any other id returns false so the
    // caller knows it was not applied, and a non-Boolean value for a known id fails the cast.
    if (135 == variableId) {
      setSelected((boolean) variable);
    }
    else if (13 == variableId) {
      setChecked((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x1 marks selected as changed. The lock matters because executeBindings reads and
      // clears the flags on another call path.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }
  @Override
  public void setChecked(boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags in one locked step, so a setter call made during this pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    boolean checked = mChecked;
    int colorColor010064000000ColorEEIconselectedColorColor010064000000 = 0;
    android.graphics.drawable.Drawable androidGraphicsDrawableDrawableDraweeColor010064000000selectedColorS = null;

    // 0x5 is selected or a full refresh. For example, setSelected(true) leaves 0x1, 0x1 & 0x5 is
    // nonzero, and the icon and background are updated.
    if ((dirtyFlags & 0x5L) != 0) {

      if ((dirtyFlags & 0x5L) != 0) {
        if(selected) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
      }

        // The background colour is one of two colour resources, chosen by selected and resolved
        // against the background view.
        colorColor010064000000ColorEEIconselectedColorColor010064000000 = androidx.databinding.ViewDataBinding.getColorFromResource(background, selected ? 2131100170 : 2131100528);
        // Both drawables are loaded through AppCompatResources with the icon's context, one for
        // each selected state.
        androidGraphicsDrawableDrawableDraweeColor010064000000selectedColorS = selected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), 2131231860) : androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), 2131231861);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, androidGraphicsDrawableDrawableDraweeColor010064000000selectedColorS);
        // The resolved colour int is wrapped as a drawable, because setBackground takes a
        // Drawable.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColor010064000000ColorEEIconselectedColorColor010064000000));
    }
    // 0x6 is checked or a full refresh. After only setSelected the flags are 0x1, 0x1 & 0x6 is 0,
    // and this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        com.dalsalor.yiyuan.base.ViewBindingAdapter2.setChecked(this.icon, checked);
        com.dalsalor.yiyuan.base.ViewBindingAdapter2.setChecked(this.background, checked);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): selected == false
        flag 4 (0x10L), flag 6 (0x40L): selected == true
    flag mapping end*/
}
