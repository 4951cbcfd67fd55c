/*
 * Concrete data binding for a reply row in a message list, with one included picture grid. The
 * constructor maps 27 slots, registers the grid, clears tags, creates eight click listeners, each
 * built with this object and a fixed code, and schedules a full bind. Setters for presenter, data
 * and expanded each raise one dirty bit. executeBindings snapshots the bits and, according to
 * masks, fills the data views, toggles the delete footer and attaches the listeners, then binds
 * the grid. A click is forwarded to whatever presenter is current at that moment.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGameinfoReplayBindingImpl extends ItemGameinfoReplayBinding implements app.binding.click.IndexedClickListener.ItemClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // 27 slots: the root at 0 and the views in 1 to 26; the one include hangs off slot 1 and lands
    // in slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(1, new String[] {"layout_nine_palace_grid_picture"}, new int[] {3}, new int[] {2131559306});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // click sources, each numbered by the code it hands to the presenter
  @Nullable
  public final android.view.View.OnClickListener mCallback0;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  @Nullable
  public final android.view.View.OnClickListener mCallback6;
  @Nullable
  public final android.view.View.OnClickListener mCallback7;
  @Nullable
  public final android.view.View.OnClickListener mCallback8;
  // pending rebind flags: 0x1 presenter, 0x2 data, 0x4 expanded, 0x8 all
  public long mDirtyFlags = -1L;

  public ItemGameinfoReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public ItemGameinfoReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dalsalor.common.view.EmptyView) bindings[2]
        , (com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.dalsalor.common.view.CustomAvatarView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (com.dalsalor.yiyuan.custom.SourceView) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rootLayout.setTag(null);
    this.emptyView.setTag(null);
    setContainedBinding(this.pictureGrid);
    this.ivFrame.setTag(null);
    this.ivIcon.setTag(null);
    this.avatarView.setTag(null);
    this.ivVip.setTag(null);
    this.ivGender.setTag(null);
    this.layoutInfo.setTag(null);
    this.layoutReply.setTag(null);
    this.layoutAction.setTag(null);
    this.layoutFooter.setTag(null);
    this.contentLayout.setTag(null);
    this.titleList.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    this.tvContent.setTag(null);
    this.tvLike.setTag(null);
    this.tvReply.setTag(null);
    this.tvShare.setTag(null);
    this.tvFloor.setTag(null);
    this.tvSource.setTag(null);
    this.tvDelete.setTag(null);
    this.sourceView.setTag(null);
    this.dividerTop.setTag(null);
    this.dividerBottom.setTag(null);
    setRootTag(root);
    // Built after the views are tagged and before invalidateAll, so the first full bind, which
    // runs on the all bit, already has every listener to attach.
    mCallback0 = new app.binding.click.IndexedClickListener(this, 0);
    mCallback2 = new app.binding.click.IndexedClickListener(this, 2);
    mCallback3 = new app.binding.click.IndexedClickListener(this, 3);
    mCallback4 = new app.binding.click.IndexedClickListener(this, 4);
    mCallback5 = new app.binding.click.IndexedClickListener(this, 5);
    mCallback6 = new app.binding.click.IndexedClickListener(this, 6);
    mCallback7 = new app.binding.click.IndexedClickListener(this, 7);
    mCallback8 = new app.binding.click.IndexedClickListener(this, 8);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the all bit above the presenter, data and expanded bits; it is also the only bit
      // that re-attaches the click listeners.
      mDirtyFlags = 0x8L;
    }
    pictureGrid.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (pictureGrid.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 23 is the data variable id, the same one notified in setData; presenter and expanded are
    // reached only through their typed setters, so this returns false for them.
    if (23 == variableId) {
      setData((com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.dalsalor.yiyuan.callback.ClickHandler Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 appears in none of the masks in executeBindings because clicks read mPresenter
      // when they happen; setting it still makes hasPendingBindings true until the next pass.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Only data notifies property observers; the other two setters just request a rebind.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setExpanded(@Nullable boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pictureGrid.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a setter racing with this pass raises its
      // bit again for the next pass rather than having it dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data data = mData;
    // Both fields are copied into locals, so the null checks and every getter below use the same
    // values even if a setter runs meanwhile.
    boolean expanded = mExpanded;

    // the author (avatar, badge, nickname), the time, the root comment's score, the like and collect
    // counts and which of collect (first row) and reply (the replies) the row offers
    if ((dirtyFlags & 0xaL) != 0 && data != null) {
      // 0xa is the data bit 0x2 plus the all bit 0x8. With null data the whole block is skipped,
      // so these views keep the values from the last non-null bind.
      com.dalsalor.yiyuan.binding.AvatarBindingAdapter.bindAvatar(this.avatarView, data.getHeadImg(), data.getFrameImg());
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleIf(this.ivVip, data.showVIcon());
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.ivVip, data.getVIcon(), null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloor, data.getNickname());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, data.getCreatTimeShow());
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.sourceView, data.getShowTop());
      this.sourceView.setSource(data.getStarNum());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, data.getLikeNum());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, data.getCollectTotal());
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.ivFrame, data.getShowCollect());
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.tvTime, data.getShowCollect());
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.tvReply, data.getShowReplay());
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.emptyView, data.getShowEmpty());
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.dividerTop, data.getShowSplit());
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.dividerBottom, data.getShowTop());
    }
    // delete shows on one's own reply once a long press has expanded the row
    if ((dirtyFlags & 0xeL) != 0) {
      // 0xe adds the expanded bit 0x4, so a change to expanded alone reruns only this line.
      // Example: setExpanded(true) gives 0x4; 0x4 & 0xa = 0 and 0x4 & 0x8 = 0, and only 0x4 & 0xe
      // is nonzero. The footer shows only when expanded is true, data is non-null and getOneself
      // holds.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.layoutFooter, expanded && data != null && data.getOneself());
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Listeners are attached only on a full bind and never need replacing, because each carries
      // a fixed code rather than the presenter.
      this.rootLayout.setOnClickListener(mCallback2);
      this.tvDelete.setOnClickListener(mCallback0);
      // ivIcon and tvName share code 3, and ivFrame and tvTime share code 8, so either view of a
      // pair sends the same code.
      this.ivIcon.setOnClickListener(mCallback3);
      this.tvName.setOnClickListener(mCallback3);
      this.tvReply.setOnClickListener(mCallback4);
      this.tvContent.setOnClickListener(mCallback5);
      this.avatarView.setOnClickListener(mCallback6);
      this.tvFloor.setOnClickListener(mCallback7);
      this.ivFrame.setOnClickListener(mCallback8);
      this.tvTime.setOnClickListener(mCallback8);
    }
    // Runs after this row's own views are bound, on every pass regardless of which bits were set.
    executeBindingsOn(pictureGrid);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // code: 0 delete, 2 the row (closes it), 3 like, 4 and 5 reply, 6 and 7 the author, 8 collect
    com.dalsalor.yiyuan.callback.ClickHandler presenter = mPresenter;
    // The presenter is read once into a local. If no presenter is set the click is dropped;
    // otherwise sourceId is passed to onClick unchanged.
    if (presenter != null) {
      presenter.onClick(sourceId);
    }
  }
}
