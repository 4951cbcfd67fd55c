/*
 * Binds one category-game list item: a CategoryGameBean, an expanded flag and an IndexListener are
 * pushed into the item's views. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then snapshots and clears those bits and refreshes only the view
 * groups whose bits are set. Clicks on the root view reach _internalCallbackOnClick, which reads
 * the current listener and bean at click time and reports the game id.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;
import app.binding.click.IndexedClickListener;
import app.bindings.IndexListener;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.TagBindingAdapter;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

import java.util.List;

public class ItemClassLayoutTopBindingImpl extends ItemClassLayoutTopBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots 12 to 14 in the 15-slot array
        // built by mapBindings, so the constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_score, 12);
        sViewsWithIds.put(R.id.score_stroke, 13);
        sViewsWithIds.put(R.id.linear_layout_tag, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemClassLayoutTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts by index must match the slot order of the layout, and every bound view has its tag
     * cleared once it is picked up.
     */
    public ItemClassLayoutTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OrderLayout) bindings[11]
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (QualityGameLabel) bindings[5]
            , (View) bindings[9]
            , (AlwaysMarqueeTextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        this.orderLayout.setTag(null);
        this.iconImage.setTag(null);
        this.roundIcon.setTag(null);
        this.thumbnailView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.qualityLabel.setTag(null);
        this.dividerView.setTag(null);
        this.gameNameMarquee.setTag(null);
        this.playersNumView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Bit 0x8 marks the one-time bindings: the root click listener and the bold name text are
        // set only on this full pass.
        invalidateAll();
    }

    /**
     * mDirtyFlags is read under the same lock the setters use, so a bit set on another thread is
     * seen.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id other than 94, 99 and 23, so the caller knows the variable does not
     * belong to this layout. A cast fails if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (99 == variableId) {
            setListener((IndexListener) variable);
        }
        else if (23 == variableId) {
            setGameBean((CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 refreshes both the tag row and every bean-driven view, because it falls inside both
     * 0xd and 0xc. It does not reattach the click listener.
     */
    public void setGameBean(@Nullable CategoryGameBean GameBean) {
        this.gameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x1 falls only inside 0xd, so a change to expanded redraws just the order layout's tags.
     */
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks that executeBindings tests, so a new listener updates no
     * view. It is picked up by the next click, which reads mListener then.
     */
    public void setListener(@Nullable IndexListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so no field change ever makes the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expanded = mExpanded;
        CategoryGameBean gameBean = this.gameBean;
        boolean expandedValue = false;
        List gameBeanGameTagList = null;
        boolean isFirst = false;
        boolean hasScore = false;
        boolean hasGameTag = false;
        String gameBeanScoreDesc = null;
        String gameBeanPlayersNum = null;
        String gameBeanChoicenessTagIcon = null;
        List<String> gameBeanTagList = null;
        String gameBeanGameNameSuffix = null;
        boolean gameBeanShowPlayersNumDivByMixServer = false;
        String gameBeanIconUrl = null;
        boolean gameBeanHasChoicenessGameIcon = false;
        boolean gameBeanShowPlayersNumByMixServer = false;
        String gameBeanGameNamePrefix = null;

        // Mask 0xd is expanded, gameBean or the full pass. A null expanded unboxes to false, and a
        // null bean leaves every value at its default: null text and lists, and false for each
        // visibility.
        if ((dirtyFlags & 0xdL) != 0) {
                expandedValue = ViewDataBinding.safeUnbox(expanded);
                gameBeanGameTagList = (gameBean != null) ? gameBean.getGameTagList() : null;
            if ((dirtyFlags & 0xcL) != 0) {
                    int first = 0;
                    float score = 0.0F;
                    String gameTag = null;
                    if (gameBean != null) {
                        first = gameBean.isFirst();
                        gameBeanScoreDesc = gameBean.getScoreDesc();
                        gameBeanPlayersNum = gameBean.getPlayersNum();
                        gameBeanChoicenessTagIcon = gameBean.getChoicenessTagIcon();
                        gameBeanTagList = gameBean.getTagList();
                        gameBeanGameNameSuffix = gameBean.getGameNameSuffix();
                        score = gameBean.getScore();
                        gameBeanShowPlayersNumDivByMixServer = gameBean.showPlayersNumDivByMixServer();
                        gameBeanIconUrl = gameBean.getIconUrl();
                        gameBeanHasChoicenessGameIcon = gameBean.hasChoicenessGameIcon();
                        gameBeanShowPlayersNumByMixServer = gameBean.showPlayersNumByMixServer();
                        gameBeanGameNamePrefix = gameBean.getGameNamePrefix();
                        gameTag = gameBean.getGameTag();
                    }
                    // read gameBean.isFirst() == 1
                    isFirst = first == 1;
                    // read gameBean.getScore() != 0
                    hasScore = score != 0.0F;
                    // read !TextUtils.isEmpty(gameBean.getGameTag())
                    hasGameTag = !TextUtils.isEmpty(gameTag);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The tag list is laid out with the constant 2 and the expanded flag. For example,
            // setExpanded(true) with dirtyFlags 0x1 runs only this call.
            TagBindingAdapter.bindAllInfoTags(this.orderLayout, gameBeanGameTagList, 2, expandedValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter2.setVisible(this.iconImage, isFirst);
            ImageBindingAdapter.bindImagePlaceholder(this.roundIcon, gameBeanIconUrl, null);
            ViewBindingAdapter2.setVisible(this.thumbnailView, hasScore);
            TextViewBindingAdapter.setText(this.mboundView7, gameBeanScoreDesc);
            ViewBindingAdapter2.setVisible(this.mboundView7, hasScore);
            ViewBindingAdapter2.setTags(this.mboundView8, gameBeanTagList);
            ViewBindingAdapter2.setVisible(this.mboundView8, hasGameTag);
            this.qualityLabel.setUrlImage(gameBeanChoicenessTagIcon);
            ViewBindingAdapter2.setVisible(this.qualityLabel, gameBeanHasChoicenessGameIcon);
            ViewBindingAdapter2.setVisible(this.dividerView, gameBeanShowPlayersNumDivByMixServer);
            TextViewBindingAdapter.setText(this.gameNameMarquee, gameBeanGameNamePrefix);
            TextBindingAdapter.setSuffixText(this.playersNumView, gameBeanGameNameSuffix);
            ViewBindingAdapter2.setPlayersNum(this.tagView, gameBeanPlayersNum);
            ViewBindingAdapter2.setVisible(this.tagView, gameBeanShowPlayersNumByMixServer);
        }
        // Runs only after invalidateAll, whose value 8 is the only source of this bit; the setters
        // never set it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            BindingAdapters.fakeBold(this.gameNameMarquee, Boolean.TRUE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerGameBeanJavaLangObjectNull = false;
        IndexListener listener = mListener;
        CategoryGameBean gameBean = this.gameBean;

        listenerGameBeanJavaLangObjectNull = (listener != null) && (gameBean != null);
        if (listenerGameBeanJavaLangObjectNull) {
            listener.onIndexSelected(gameBean.getGameId());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): listener
        flag 2 (0x4L): gameBean
        flag 3 (0x8L): null
    flag mapping end*/
}
