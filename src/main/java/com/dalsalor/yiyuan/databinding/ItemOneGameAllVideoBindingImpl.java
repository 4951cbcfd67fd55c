/*
 * Binds a GameImageCardListBean into the game card views using a dirty-flag scheme. setCardBean
 * and invalidateAll set bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later takes and clears those bits, reads every value it needs from the bean in
 * one pass and derives the visibility flags. It then pushes text, images, tags and visibility to
 * the views through binding adapters. The bean is the only variable, and it is identified by id
 * 217 in both setVariable and notifyPropertyChanged.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.TagBindingAdapter;
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

import java.util.List;

public class ItemOneGameAllVideoBindingImpl extends ItemOneGameAllVideoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the layout ids of views that have no binding expression to their slots, so mapBindings
   * places them at indices 12 to 16, next to the tagged views at 0 to 11.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.video_view, 12);
    sViewsWithIds.put(R.id.constraintLayout, 13);
    sViewsWithIds.put(R.id.firstContainer, 14);
    sViewsWithIds.put(R.id.secondContainer, 15);
    sViewsWithIds.put(R.id.thirdContainer, 16);
  }

  // views
  @NonNull
  public final Space spacer;
  @NonNull
  public final View divider;

  /**
   * Walks the root view tree into a 17-slot array, indices 0 to 16, and passes it to the array
   * constructor.
   */
  public ItemOneGameAllVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the view type held at that position; the index order must match the indices
   * used by mapBindings, or a cast fails or the wrong view is bound. Slots 10 and 8, the spacer
   * and the divider, are kept only in this class because the base has no fields for them.
   */
  public ItemOneGameAllVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[13]
        , (AlwaysMarqueeTextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[16]
        , (OrderLayout) bindings[11]
        , (CardView) bindings[0]
        , (QualityGameLabel) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (BannerCardVideoView) bindings[12]
        );
    // Clearing the tags removes the markers that were left on these views for lookup during
    // mapBindings.
    this.titleText.setTag(null);
    this.nameSuffixText.setTag(null);
    this.scoreText.setTag(null);
    this.iconImage.setTag(null);
    this.spacer = (Space) bindings[10];
    this.spacer.setTag(null);
    this.divider = (View) bindings[8];
    this.divider.setTag(null);
    this.cardBean.setTag(null);
    this.cardView.setTag(null);
    this.qualityLabel.setTag(null);
    this.labelText.setTag(null);
    this.tagListText.setTag(null);
    this.playersNumText.setTag(null);
    setRootTag(root);
    // Forces a first full bind, so the views show their empty state even before a bean is set.
    invalidateAll();
  }

  /**
   * Overwrites any pending bits with flag 1 (0x2); executeBindings treats 0x2 the same as a bean
   * change because it tests the mask 0x3.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit is set, that is, between a setter or invalidateAll call and
   * the next executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only variable id 217 and casts the object to GameImageCardListBean, so an object of
   * another type under that id throws ClassCastException; any other id returns false and changes
   * nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (217 == variableId) {
      setCardBean((GameImageCardListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the bean before setting flag 0 (0x1), so the requested rebind always reads the new
   * bean. For example, after the constructor's invalidateAll the flags are 0x2, and setting a bean
   * makes them 0x3, which a single executeBindings call consumes.
   */
  @Override
  public void setCardBean(@Nullable GameImageCardListBean cardBean) {
    this.mGameCardBean = cardBean;
    synchronized(this) {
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
    // Copies and clears the flags inside the lock, so a change made during this bind sets new bits
    // and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameImageCardListBean cardBean = mGameCardBean;
    String gameNamePrefix = null;
    String title = null;
    String gameScore = null;
    String playersNum = null;
    String gameNameSuffix = null;
    String choicenessTagIcon = null;
    List<GameTagListBean> gameTagList = null;
    List<String> tagList = null;
    boolean hasChoicenessGameIcon = false;
    boolean gameTipsIsShow = false;
    boolean titleVisible = false;
    boolean scoreVisible = false;
    boolean playersNumVisible = false;

    // Either bit, 0x1 or 0x2, leads to the same full read of the bean; no field is bound on its
    // own.
    if ((dirtyFlags & 0x3L) != 0) {
        String gameTagShow = null;
        if (cardBean != null) {
            gameTagShow = cardBean.getGameTagShow();
            title = cardBean.getTitle();
            gameTagList = cardBean.getGameTagList();
            gameScore = cardBean.getGameScore();
            hasChoicenessGameIcon = cardBean.hasChoicenessGameIcon();
            gameNamePrefix = cardBean.getGameNamePrefix();
            playersNum = cardBean.getPlayersNum();
            tagList = cardBean.getTagList();
            gameNameSuffix = cardBean.getGameNameSuffix();
            choicenessTagIcon = cardBean.getChoicenessTagIcon();
        }
        boolean titleEmpty = false;
        boolean scoreEmpty = false;
        boolean playersNumEmpty = false;
        if (cardBean != null) {
            // Emptiness is decided by the bean's own stringIsEmpty, and the visibility of the tag
            // strip comes from gameTipsIsShow, applied to the raw tag-show value and the tag list.
            titleEmpty = cardBean.stringIsEmpty(title);
            gameTipsIsShow = cardBean.gameTipsIsShow(gameTagShow, gameTagList);
            scoreEmpty = cardBean.stringIsEmpty(gameScore);
            playersNumEmpty = cardBean.stringIsEmpty(playersNum);
        }
        // without a bean the empty checks stay false, so these views are shown
        playersNumVisible = !playersNumEmpty;
        titleVisible = !titleEmpty;
        scoreVisible = !scoreEmpty;
    }
    // titleText shows the name prefix, while labelText shows the title; the score text and the
    // icon share scoreVisible, and the spacer and the OrderLayout share gameTipsIsShow.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, gameNamePrefix);
        TextBindingAdapter.setNameSuffix(this.nameSuffixText, gameNameSuffix);
        TextViewBindingAdapter.setText(this.scoreText, gameScore);
        ViewBindingAdapter2.setVisible(this.scoreText, scoreVisible);
        ViewBindingAdapter2.setVisible(this.iconImage, scoreVisible);
        ViewBindingAdapter2.setVisible(this.spacer, gameTipsIsShow);
        ViewBindingAdapter2.setVisible(this.divider, playersNumVisible);
        ViewBindingAdapter2.setVisible(this.cardBean, gameTipsIsShow);
        // Tags are bound even while the OrderLayout is hidden, so its contents are already current
        // when gameTipsIsShow becomes true.
        TagBindingAdapter.bindBannerTags(this.cardBean, gameTagList, hasChoicenessGameIcon);
        this.qualityLabel.setUrlImage(choicenessTagIcon);
        ViewBindingAdapter2.setVisible(this.qualityLabel, hasChoicenessGameIcon);
        TextViewBindingAdapter.setText(this.labelText, title);
        ViewBindingAdapter2.setVisible(this.labelText, titleVisible);
        ViewBindingAdapter2.setTagList(this.tagListText, tagList);
        ViewBindingAdapter2.setPlayersNum(this.playersNumText, playersNum);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardBean
      flag 1 (0x2L): null
    flag mapping end*/
}
