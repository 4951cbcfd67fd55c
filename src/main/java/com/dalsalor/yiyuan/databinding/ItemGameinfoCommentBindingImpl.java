/*
 * Concrete data binding for a game comment item with three included nine-grid picture layouts. The
 * constructor casts 28 mapped slots into the base fields, registers the three grids as child
 * bindings, clears view tags and schedules a full bind. Six setters each store a value, OR in
 * their own dirty bit and request a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each fan out to all three grids, and setVariable accepts no id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGameinfoCommentBindingImpl extends ItemGameinfoCommentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // 28 slots: the root at 0 and views in 1 to 27. All three includes hang off the root, share
    // one layout and are placed in slots 4, 5 and 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, new String[] {"layout_nine_palace_grid_picture", "layout_nine_palace_grid_picture", "layout_nine_palace_grid_picture"}, new int[] {4, 5, 6}, new int[] {2131559306, 2131559306, 2131559306});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 commentResult, 0x2 ownComment, 0x4 replyVisible, 0x8 favorited, 0x10 expanded, 0x20 commentPresenter, 0x40 all
  public long mDirtyFlags = -1L;

  public ItemGameinfoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order has to match the base constructor's parameter order; a view of the wrong type in a
   * slot fails its cast here.
   */
  public ItemGameinfoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[3]
        , (com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) bindings[4]
        , (com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) bindings[5]
        , (com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.dalsalor.common.view.CustomAvatarView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.dalsalor.yiyuan.custom.SourceView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.dalsalor.yiyuan.custom.gameinfo.ListMoreTextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.view.View) bindings[27]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.headerLayout.setTag(null);
    this.commentLayout.setTag(null);
    this.userTitleList.setTag(null);
    // The included layouts are registered as contained bindings instead of having their tags
    // cleared, which is why slots 4 to 6 are absent from the setTag calls.
    setContainedBinding(this.pictureGridFirst);
    setContainedBinding(this.pictureGridSecond);
    setContainedBinding(this.pictureGridThird);
    this.levelIcon.setTag(null);
    this.avatarView.setTag(null);
    this.vipIcon.setTag(null);
    this.badgeIcon.setTag(null);
    this.likeLayout.setTag(null);
    this.replyLayout.setTag(null);
    this.actionLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.sourceView.setTag(null);
    this.nicknameText.setTag(null);
    this.contentText.setTag(null);
    this.timeText.setTag(null);
    this.likeCountText.setTag(null);
    this.replyCountText.setTag(null);
    this.floorText.setTag(null);
    this.deviceText.setTag(null);
    this.titleText.setTag(null);
    this.ratingText.setTag(null);
    this.statusText.setTag(null);
    this.moreText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the all bit, one above the six variable bits 0x1 to 0x20; assigning it drops any
      // single bits already set.
      mDirtyFlags = 0x40L;
    }
    // The children are invalidated too, so a full rebind here also rebuilds every grid.
    pictureGridFirst.invalidateAll();
    pictureGridSecond.invalidateAll();
    pictureGridThird.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this object's own bits are clear; the result is true if any grid has work,
    // and false only when all three are idle.
    if (pictureGridFirst.hasPendingBindings()) {
      return true;
    }
    if (pictureGridSecond.hasPendingBindings()) {
      return true;
    }
    if (pictureGridThird.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is accepted here, so values arrive only through the typed setters.
    return false;
  }

  @Override
  public void setCommentResult(@Nullable com.dalsalor.yiyuan.bean.details.GameCommentBean.Data.DataPage.Result CommentResult) {
    this.mCommentResult = CommentResult;
    synchronized(this) {
      // Each setter raises only its own bit, so bits from different setters add up until
      // executeBindings clears them; for example, setCommentResult followed by setExpanded leaves
      // 0x11.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setOwnComment(@Nullable boolean OwnComment) {
    this.mOwnComment = OwnComment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setReplyVisible(@Nullable boolean ReplyVisible) {
    this.mReplyVisible = ReplyVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setFavorited(@Nullable boolean Favorited) {
    this.mFavorited = Favorited;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setExpanded(@Nullable boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public void setCommentPresenter(@Nullable com.dalsalor.yiyuan.callback.ClickHandler CommentPresenter) {
    this.mCommentPresenter = CommentPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed to each grid as well, so the grids follow the same lifecycle as this
    // row.
    super.setLifecycleOwner(lifecycleOwner);
    pictureGridFirst.setLifecycleOwner(lifecycleOwner);
    pictureGridSecond.setLifecycleOwner(lifecycleOwner);
    pictureGridThird.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The whole mask is reset at once with no snapshot kept, and the grids are then bound in the
    // order first, second, third.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(pictureGridFirst);
    executeBindingsOn(pictureGridSecond);
    executeBindingsOn(pictureGridThird);
  }
}
