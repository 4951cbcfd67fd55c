/*
 * Concrete binding for the nine-picture grid layout, with no variables. mapBindings fills
 * seventeen slots: slot 0 is the root LinearLayout and slots 1 to 16 go to the superclass in field
 * order. The constructor clears every view tag, stores the binding on the root and marks
 * everything dirty. One flag tracks pending work, executeBindings only clears it, and the
 * lifecycle owner override just forwards to the base class.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNinePalaceGridPictureBindingImpl extends LayoutNinePalaceGridPictureBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public LayoutNinePalaceGridPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen slots, the root plus the sixteen superclass fields; the count must equal the
    // number of casts below or the array indexes would not line up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public LayoutNinePalaceGridPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.FrameLayout) bindings[15]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each view's tag is cleared after mapBindings has used it to find that view.
    this.singleIvCardView.setTag(null);
    this.cardArticleImg.setTag(null);
    this.llImgTip.setTag(null);
    this.imageTwo.setTag(null);
    this.ivImgTip.setTag(null);
    this.titleText.setTag(null);
    this.rvArticlePic.setTag(null);
    this.pictureGrid.setTag(null);
    this.layoutAction.setTag(null);
    this.includeCommunityLayout.setTag(null);
    this.gap.setTag(null);
    this.contentText.setTag(null);
    this.byText.setTag(null);
    this.includeNinePic.setTag(null);
    this.itemContainer.setTag(null);
    this.isExpanded.setTag(null);
    // Stores the binding on the root so it can be recovered from the view, then marks everything
    // dirty.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and stands for everything.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings resets the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every ID returns false.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Only delegates; this binding adds no observers of its own that depend on the owner.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so clearing the flag is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
}
