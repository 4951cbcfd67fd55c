/*
 * Binds one rank-list row: it maps the row's view tree into the fields declared by the abstract
 * binding, records which bindable variables changed in a bit mask, and pushes Result and
 * expandable values onto the views when executeBindings runs. Setters and invalidateAll only set
 * bits under a lock and request a rebind; executeBindings snapshots and clears the mask, then
 * updates just the view groups whose bits are set. Clicks on rootLayout come back through an
 * indexed click listener to _internalCallbackOnClick, which forwards the game id to the handler.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;
import app.binding.click.IndexedClickListener;
import app.bindings.IndexListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.TagBindingAdapter;

import java.util.List;

public class ItemRankGameBindingImpl extends ItemRankGameBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs view ids with slots 13 to 22 of the bindings array so mapBindings can place those
        // views by id.
        sViewsWithIds = new SparseIntArray();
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
    }
    /**
     * The CardView in slot 0, held only here because the abstract binding declares no field for
     * it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 7; it receives the score text, its visibility and the bold styling.
     */
    @NonNull
    public final android.widget.TextView scoreDescText;
    /**
     * Created once in the constructor and attached to rootLayout only on a full rebind, so each
     * click on the row reaches _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRankGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, one slot for each view index from 0 to 32. It must
        // grow if a view slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the abstract constructor expects; the slot for each argument is
     * fixed by position, so for example badgeRight comes from slot 2 and badgeLeft from slot 6
     * even though they are passed side by side.
     */
    public ItemRankGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
            );
    this.viewBg.setTag(null);
    this.ivRankNumIcon.setTag(null);
    this.num.setTag(null);
    this.llSortDescRoot.setTag(null);
    this.ivSortDesc.setTag(null);
    this.tvSortDesc.setTag(null);
    this.tagDivision2.setTag(null);
    this.tagDivision3.setTag(null);
    this.tvTag1.setTag(null);
    this.tvTag2.setTag(null);
        this.orderLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeRight.setTag(null);
        this.badgeLeft.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreDescText = (android.widget.TextView) bindings[7];
        this.scoreDescText.setTag(null);
        this.descText.setTag(null);
        this.divider.setTag(null);
        this.lightGameView.setTag(null);
        this.gameName.setTag(null);
        this.playersText.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        // Forces a first full bind: invalidateAll sets bit 0x8, which executeBindings treats as
        // both variable groups plus the one-time click and bold setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The ids match those passed to notifyPropertyChanged in the setters below; an unknown id
        // returns false and leaves state unchanged, so a generic caller can tell this layout lacks
        // that variable.
        boolean variableSet = true;
        if (99 == variableId) {
            setHandler((IndexListener) variable);
        }
        else if (95 == variableId) {
            setExpandable((java.lang.Boolean) variable);
        }
        else if (217 == variableId) {
            setResult((com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable IndexListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setExpandable(@Nullable java.lang.Boolean Expandable) {
        this.mExpandable = Expandable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        IndexListener handler = mHandler;
        // result
        com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result result = mResult;

        // Both must be present; a click before setHandler or setResult, or after either is set to
        // null, is ignored. sourceId is not checked because only one callback exists.
        if (handler != null && result != null) {
            handler.onIndexSelected(result.getGameId());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a set call that lands during
        // binding re-marks its bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean f0getExpandable = mExpandable;
        com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result f2getResult = mResult;
        // Example: after only setExpandable the flags are 0x2, so 0x2 & 0xa is nonzero and this
        // group rebinds, while 0x2 & 0xc is zero and the result views stay untouched.
        long expandableDirty = dirtyFlags & 0xaL;
        boolean expandable;
        boolean notExpandable;
        if (expandableDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null expandable hides badgeRight and
            // shows descText.
            expandable = ViewDataBinding.safeUnbox(f0getExpandable);
            notExpandable = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!expandable));
        } else {
            expandable = false;
            notExpandable = false;
        }
        long resultDirty = dirtyFlags & 0xcL;
        boolean f2getResultShowPlayersNum;
        String f2getResultIconUrl;
        boolean f2getResultCanShowDivision1;
        List<GameTagListBean> f2getResultGameTagList;
        boolean f1getResultH5Game;
        boolean f2getResultCanShowScore;
        String f2getResultGameScoreDesc;
        String f2getResultGameNamePrefix;
        String f2getResultPlayersNum;
        boolean ExpandableGameH5Game;
        if (resultDirty != 0) {
            if (f2getResult != null) {
                f2getResultShowPlayersNum = f2getResult.showPlayersNum();
                f2getResultIconUrl = f2getResult.getIconUrl();
                f2getResultCanShowDivision1 = f2getResult.canShowDivision1();
                f2getResultGameTagList = f2getResult.getGameTagList();
                f2getResultCanShowScore = f2getResult.canShowScore();
                f2getResultGameScoreDesc = f2getResult.getScoreDesc();
                f2getResultGameNamePrefix = f2getResult.getGameNamePrefix();
                f2getResultPlayersNum = f2getResult.getPlayersNum();
                f1getResultH5Game = f2getResult.isH5Game();
            } else {
                // With a null result each value falls back to false or null, which makes
                // ExpandableGameH5Game true below, so downloadButton is shown for that row.
                f1getResultH5Game = false;
                f2getResultShowPlayersNum = false;
                f2getResultIconUrl = null;
                f2getResultCanShowDivision1 = false;
                f2getResultGameTagList = null;
                f2getResultCanShowScore = false;
                f2getResultGameScoreDesc = null;
                f2getResultGameNamePrefix = null;
                f2getResultPlayersNum = null;
            }
            // read !result.isH5Game()
            ExpandableGameH5Game = !f1getResultH5Game;
        } else {
            // These defaults only satisfy definite assignment; every use of them below sits inside
            // the same resultDirty check.
            f2getResultCanShowScore = false;
            f2getResultGameScoreDesc = null;
            f1getResultH5Game = false;
            ExpandableGameH5Game = false;
            f2getResultShowPlayersNum = false;
            f2getResultIconUrl = null;
            f2getResultCanShowDivision1 = false;
            f2getResultGameTagList = null;
            f2getResultGameNamePrefix = null;
            f2getResultPlayersNum = null;
        }
        if (resultDirty != 0) {
            TagBindingAdapter.bindAllInfoTags(this.orderLayout, f2getResultGameTagList, 2, false);
            // downloadButton and lightGameView get opposite flags derived from isH5Game.
            ViewBindingAdapter2.setVisible(this.downloadButton, ExpandableGameH5Game);
            ImageBindingAdapter.bindImagePlaceholder(this.avatarImage, f2getResultIconUrl, null);
            ViewBindingAdapter2.setVisible(this.badgeLeft, f2getResultCanShowScore);
            TextViewBindingAdapter.setText(this.scoreDescText, f2getResultGameScoreDesc);
            ViewBindingAdapter2.setVisible(this.scoreDescText, f2getResultCanShowScore);
            ViewBindingAdapter2.setVisible(this.divider, f2getResultCanShowDivision1);
            ViewBindingAdapter2.setVisible(this.lightGameView, f1getResultH5Game);
            TextViewBindingAdapter.setText(this.gameName, f2getResultGameNamePrefix);
            ViewBindingAdapter2.setTextOrHide(this.playersText, f2getResultPlayersNum);
            // Both calls may touch playersText visibility; this order applies showPlayersNum last.
            ViewBindingAdapter2.setVisible(this.playersText, f2getResultShowPlayersNum);
        }
        // Runs only on a full rebind after invalidateAll, since the click listener and bold
        // styling do not depend on any variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            BindingAdapters.boldAndFaked(this.scoreDescText, java.lang.Boolean.TRUE);
        }
        if (expandableDirty != 0) {
            ViewBindingAdapter2.setVisible(this.badgeRight, expandable);
            ViewBindingAdapter2.setVisible(this.descText, notExpandable);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
