/*
 * Binds a detail layout of 41 mapped slots: the root LinearLayout at 0, and at 1 to 40 the views
 * plus the included vote layout binding at slot 13, all stored by the parent class. It binds no
 * variables, so its own pass does nothing but clear the dirty flag. Its real work is keeping the
 * included binding in step: invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each reach voteLayout after handling this binding's own state.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCommunityDetailContentBindingImpl extends FragmentCommunityDetailContentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
    // The include sits under the view at index 0 and its binding lands in slot 13; the 41 given
    // above is the size of the bindings array, the same count later passed to mapBindings.
    sIncludes.setIncludes(0, new String[] {"layout_vote_content"}, new int[] {13}, new int[] {2131559347});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public FragmentCommunityDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  public FragmentCommunityDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, then slots 1 to 40 in the parent's parameter order; slot 13 holds the
    // vote layout's binding and every other slot holds a view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[5]
        , (com.dalsalor.yiyuan.custom.H5GameTextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
        , (com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (com.dalsalor.yiyuan.main.community.view.PicIndicatorView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.LinearLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (android.widget.FrameLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[39]
        , (androidx.viewpager.widget.ViewPager) bindings[40]
        );
    // Slot 0 is the root and is not handed to the parent, so this class keeps it in mboundView0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each mapped view's tag is cleared once it is assigned; voteLayout gets no setTag call
    // because it is a binding, and setContainedBinding ties it to this one below instead.
    this.mboundView0.setTag(null);
    this.authorText.setTag(null);
    this.commentCountText.setTag(null);
    this.commentIcon.setTag(null);
    this.commentLayout.setTag(null);
    this.downloadButton.setTag(null);
    this.gameText.setTag(null);
    this.adFrame.setTag(null);
    this.coverImage.setTag(null);
    this.likeIcon.setTag(null);
    this.playIcon.setTag(null);
    this.shareIcon.setTag(null);
    this.avatarImage.setTag(null);
    setContainedBinding(this.voteLayout);
    this.actionBar.setTag(null);
    this.picIndicator.setTag(null);
    this.imageList.setTag(null);
    this.userTitleList.setTag(null);
    this.tagList.setTag(null);
    this.contentText.setTag(null);
    this.dateText.setTag(null);
    this.levelText.setTag(null);
    this.likeCountText.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.rankText.setTag(null);
    this.replyCountText.setTag(null);
    this.scoreText.setTag(null);
    this.shareCountText.setTag(null);
    this.sourceText.setTag(null);
    this.subtitleText.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    this.viewCountText.setTag(null);
    this.bottomBar.setTag(null);
    this.footerLayout.setTag(null);
    this.moreLayout.setTag(null);
    this.headerLayout.setTag(null);
    this.videoFrame.setTag(null);
    this.tagLayout.setTag(null);
    this.imagePager.setTag(null);
    setRootTag(root);
    // Comes last so every view is assigned before the first pass is requested; it also invalidates
    // voteLayout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating voteLayout before requestRebind makes the next pass rebind the include fully
    // along with this binding.
    voteLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside voteLayout counts as pending here even when this binding's own flags are
    // zero.
    if (voteLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    voteLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no change reaches a tracked field and every call returns
    // false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are reset first, then executeBindingsOn runs voteLayout's pending bindings within this
    // same pass.
    executeBindingsOn(voteLayout);
  }
}
