/*
 * Fills a ranked game row from three bindable variables, tracked with bit flags. Each setter
 * raises its own dirty bit and requests a rebind. Later, executeBindings reads and clears the bits
 * under a lock and updates only the views whose inputs changed. The constructor maps the inflated
 * layout into a 31-slot array, passes most views to the base class and keeps the root card and
 * score text itself. It then forces a full first bind through invalidateAll. Clicks on rootLayout
 * reach _internalCallbackOnClick, which reads the handler and item current at that moment.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;
import app.bindings.IndexListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.main.RankListBean;

public class GameInfoRankTagGameItemBindingImpl extends GameInfoRankTagGameItemBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. They fill slots 13 to 30 of the
        // binding array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are array slots; each slot must match the index read from
        // bindings in the constructor below.
        sViewsWithIds.put(2131365756, 13);
        sViewsWithIds.put(2131363738, 14);
        sViewsWithIds.put(2131365449, 15);
        sViewsWithIds.put(2131364661, 16);
        sViewsWithIds.put(2131365451, 17);
        sViewsWithIds.put(2131364663, 18);
        sViewsWithIds.put(2131364169, 19);
        sViewsWithIds.put(2131363612, 20);
        sViewsWithIds.put(2131363279, 21);
        sViewsWithIds.put(2131365417, 22);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.viewBg, 23);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.llSortDescRoot, 24);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.ivSortDesc, 25);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.tvSortDesc, 26);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.tagDivision2, 27);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.tagDivision3, 28);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.tvTag1, 29);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.tvTag2, 30);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * The score text comes from slot 7 and is kept only in this class, so code holding the base
     * type cannot reach it.
     */
    @NonNull
    public final android.widget.TextView scoreText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public GameInfoRankTagGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: slots 0 to 12 hold views with expressions, and slots 13 to 30 hold
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base constructor expects, while slots 0 and 7 are
     * taken separately below. A wrong index binds the wrong view or throws ClassCastException.
     */
    public GameInfoRankTagGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[10]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[12]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags that the mapping step used to locate views with expressions; the id-only
        // views were found by id and are left alone.
        this.orderLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.topBadge.setTag(null);
        this.scoreIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[7];
        this.scoreText.setTag(null);
        this.rankText.setTag(null);
        this.divisionView.setTag(null);
        this.lightBadge.setTag(null);
        this.gameNameText.setTag(null);
        this.playersText.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Raising only bit 0x8 makes the first executeBindings run every block, including the
        // one-time click listener and bold style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value. 0x8 alone is enough because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the setters and executeBindings, so a bit raised on another thread
        // is seen here.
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
        // These are the same property ids each setter passes to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (99 == variableId) {
            setClickHandler((IndexListener) variable);
        }
        else if (95 == variableId) {
            setFlagEnabled((Boolean) variable);
        }
        else if (217 == variableId) {
            setRankItem((RankListBean.DataPage.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable IndexListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings, so changing the handler rebinds
            // no view; the new handler takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setFlagEnabled(@Nullable Boolean FlagEnabled) {
        this.flagEnabled = FlagEnabled;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so only topBadge and rankText are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setRankItem(@Nullable RankListBean.DataPage.Result RankItem) {
        this.rankItem = RankItem;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc. For example, after only this setter the flags are 0x4, so
            // the rank-item block runs and the flag block does not, since 0x4 & 0xa is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running after this
        // point raises a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flagEnabled = this.flagEnabled;
        com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result rankItem = this.rankItem;
        java.lang.String rankItemIconUrl = null;
        boolean rankItemShowPlayersNum = false;
        boolean rankItemCanShowDivision1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagEnabled = false;
        boolean rankItemCanShowScore = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotFlagEnabled = false;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> rankItemGameTagList = null;
        boolean rankItemIsH5Game = false;
        boolean notRankItemIsH5Game = false;
        java.lang.String rankItemScoreDesc = null;
        java.lang.String rankItemGameNamePrefix = null;
        java.lang.String rankItemPlayersNum = null;

        // Mask 0xa is the flag bit plus the full-invalidate bit. safeUnbox maps a null flag to
        // false, so a null flag hides topBadge and shows rankText.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(flagEnabled)
                androidxDatabindingViewDataBindingSafeUnboxFlagEnabled = androidx.databinding.ViewDataBinding.safeUnbox(flagEnabled);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(flagEnabled))
                androidxDatabindingViewDataBindingSafeUnboxNotFlagEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxFlagEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null item every local keeps its default: the texts, url and tag list are
                // null and all booleans are false. notRankItemIsH5Game is then true, so the
                // download button stays visible while score, players, division and light badge are
                // hidden.
                if (rankItem != null) {
                    // read rankItem.showPlayersNum()
                    rankItemShowPlayersNum = rankItem.showPlayersNum();
                    // read rankItem.iconUrl
                    rankItemIconUrl = rankItem.getIconUrl();
                    // read rankItem.canShowDivision1()
                    rankItemCanShowDivision1 = rankItem.canShowDivision1();
                    // read rankItem.gameTagList
                    rankItemGameTagList = rankItem.getGameTagList();
                    // read rankItem.canShowScore()
                    rankItemCanShowScore = rankItem.canShowScore();
                    // read rankItem.scoreDesc
                    rankItemScoreDesc = rankItem.getScoreDesc();
                    // read rankItem.gameNamePrefix
                    rankItemGameNamePrefix = rankItem.getGameNamePrefix();
                    // read rankItem.playersNum
                    rankItemPlayersNum = rankItem.getPlayersNum();
                    // read rankItem.isH5Game()
                    rankItemIsH5Game = rankItem.isH5Game();
                }

                // read !rankItem.isH5Game()
                notRankItemIsH5Game = !rankItemIsH5Game;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            com.dalsalor.yiyuan.binding.TagBindingAdapter.bindAllInfoTags(this.orderLayout, rankItemGameTagList, 2, false);
            // The download button and lightBadge get opposite visibility from the same isH5Game
            // value, so exactly one of them is shown.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.downloadButton, notRankItemIsH5Game);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconImage, rankItemIconUrl, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.scoreIcon, rankItemCanShowScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, rankItemScoreDesc);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.scoreText, rankItemCanShowScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.divisionView, rankItemCanShowDivision1);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.lightBadge, rankItemIsH5Game);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, rankItemGameNamePrefix);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setText(this.playersText, rankItemPlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.playersText, rankItemShowPlayersNum);
        }
        // Bit 0x8 is raised only by invalidateAll. The click listener and bold style are therefore
        // applied on the first bind and after a full invalidation, not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            app.binding.BindingAdapters.boldAndFaked(this.scoreText, java.lang.Boolean.TRUE);
        }
        // The two views take opposite values of the same unboxed flag.
        if ((dirtyFlags & 0xaL) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.topBadge, androidxDatabindingViewDataBindingSafeUnboxFlagEnabled);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.rankText, androidxDatabindingViewDataBindingSafeUnboxNotFlagEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        IndexListener clickHandler = this.clickHandler;
        // rankItem
        com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result rankItem = this.rankItem;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // rankItem != null
        boolean rankItemJavaLangObjectNull = (rankItem) != (null);
        // If either the handler or the item is null the click is dropped; otherwise the handler
        // receives the item's game id.
        if (clickHandlerJavaLangObjectNull && rankItemJavaLangObjectNull) {
            clickHandler.onIndexSelected(rankItem.getGameId());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
