/*
 * Binds a SingleSpreadGameBean to the views of a game-launch dialog. The constructor collects 21
 * view slots from the inflated root and passes most of them to the parent class. It keeps the
 * root, score and players views itself, clears the views' tags and invalidates everything.
 * setSpreadGame (or setVariable with id 47) sets dirty bit 0x1, and invalidateAll sets bit 0x2;
 * either one schedules a rebind. executeBindings takes and clears the flags under the lock, reads
 * the bean once into locals, then pushes those values into the views. The fake-bold title style is
 * applied only on a full invalidation.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.yaoyue.release.boxlibrary.R;

public class DialogActLaunchGameBindingImpl extends DialogActLaunchGameBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by these ids are stored in the bindings array at the given index. For
        // example, the close button goes to slot 10 and the error image to slot 19; the slots
        // below 10 are filled from the views' own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.btn_zan, 11);
        sViewsWithIds.put(R.id.btn_down, 12);
        sViewsWithIds.put(R.id.option_layout, 13);
        sViewsWithIds.put(R.id.btn_collect, 14);
        sViewsWithIds.put(R.id.btn_cpyx, 15);
        sViewsWithIds.put(R.id.container_cpyx, 16);
        sViewsWithIds.put(R.id.webView, 17);
        sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 18);
        sViewsWithIds.put(R.id.load_error_img, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView playersNumText;

    public DialogActLaunchGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 21 gives slots 0 through 20, the highest index read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public DialogActLaunchGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The slots must be passed in the exact parameter
        // order of the parent constructor.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderDirectionLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[16]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[15]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (com.dalsalor.yiyuan.custom.LoadinIMG) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[9]
            , (android.view.View) bindings[7]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (wendu.dsbridge.DWebView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            );
        // The tags were only needed to find these views during mapping, so they are cleared once
        // the views are held in fields.
        this.icon.setTag(null);
        this.shareIcon.setTag(null);

        // Slot 0 is always the layout's root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[5];
        this.scoreText.setTag(null);
        this.playersNumText = (android.widget.TextView) bindings[6];
        this.playersNumText.setTag(null);
        this.qualityLabel.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);

        setRootTag(root);
        // Without this call, nothing would be bound until the first setSpreadGame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because setters and executeBindings may touch mDirtyFlags from
        // different threads.
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless:
                // executeBindings tests 0x3, and 0x2 & 0x3 = 0x2 is nonzero, so the bean is
                // rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, either the bean bit or the full-invalidate bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id for the SpreadGame variable. Any other id returns false so the caller knows
        // this binding does not own it.
        if (47 == variableId) {
            setSpreadGame((com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpreadGame(@Nullable com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean SpreadGame) {
        // The field is stored before the flag is raised, so a rebind that sees the flag also sees
        // the new bean.
        this.mSpreadGame = SpreadGame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 47 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock: a change that arrives while binding sets fresh flags
        // and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the bean is null. With a null bean the
        // score becomes "0.0", the player count "0", and every visibility flag is false.
        java.lang.String spreadGameGameIcon = null;
        boolean spreadGameHasTags = false;
        java.lang.String stringValueOfSpreadGamePlayersNum = null;
        boolean spreadGameHasData = false;
        int spreadGamePlayersNum = 0;
        java.lang.String spreadGameGameScore = null;
        java.util.List<java.lang.String> spreadGameTagList = null;
        java.lang.String spreadGameChoicenessTagIcon = null;
        float spreadGameGameScoreValueOfGetGameScore = 0f;
        java.lang.String spreadGameGameNamePrefix = null;
        boolean spreadGameHasChoicenessTagIcon = false;
        boolean spreadGameShowPlayersNum = false;
        java.lang.String spreadGameGameNameSuffix = null;

        com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean spreadGame = this.mSpreadGame;

        // Mask 0x3 covers both the bean bit and the full-invalidate bit, so either one recomputes
        // all bean-derived values.
        if ((dirtyFlags & 0x3L) != 0) {


            // hasData is derived only from the score. A score of 4.5f gives "4.5" and true, while
            // 0f gives "0.0" and false, which hides both the score and the share icon.
            if (spreadGame != null) {
                // read SpreadGame.HasTags
                spreadGameHasTags = spreadGame.hasTags();
                // read SpreadGame.PlayersNum
                spreadGamePlayersNum = spreadGame.getPlayersNum();
                // read SpreadGame.GameIcon
                spreadGameGameIcon = spreadGame.getGameIcon();
                // read SpreadGame.ChoicenessTagIcon
                spreadGameChoicenessTagIcon = spreadGame.getChoicenessTagIcon();
                // read SpreadGame.GameScore
                spreadGameGameScoreValueOfGetGameScore = spreadGame.getGameScore();
                // read SpreadGame.HasChoicenessTagIcon
                spreadGameHasChoicenessTagIcon = spreadGame.hasChoicenessTagIcon();
                // read SpreadGame.ShowPlayersNum
                spreadGameShowPlayersNum = spreadGame.showPlayersNum();
                // read SpreadGame.GameNamePrefix
                spreadGameGameNamePrefix = spreadGame.getGameNamePrefix();
                // read SpreadGame.TagList
                spreadGameTagList = spreadGame.getTagList();
                // read SpreadGame.GameNameSuffix
                spreadGameGameNameSuffix = spreadGame.getGameNameSuffix();
            }


            // read String.valueOf(SpreadGame.GameScore)
            spreadGameGameScore = java.lang.String.valueOf(spreadGameGameScoreValueOfGetGameScore);
            // read String.valueOf(SpreadGame.PlayersNum)
            stringValueOfSpreadGamePlayersNum = java.lang.String.valueOf(spreadGamePlayersNum);


            // read SpreadGame.GameScore != 0f
            spreadGameHasData = (spreadGameGameScoreValueOfGetGameScore) != (0f);
        }
        // This tests the same mask as the read block above, so every value used here has already
        // been computed for this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.icon, spreadGameGameIcon, null);
            // The share icon and the score text both take their visibility from hasData, that is,
            // from whether the score is nonzero.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.shareIcon, spreadGameHasData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, spreadGameGameScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.scoreText, spreadGameHasData);
            // playersNumText shows the tag list rather than a count, and its visibility follows
            // hasTags.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.bindTags(this.playersNumText, spreadGameTagList);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.playersNumText, spreadGameHasTags);
            // The quality label loads the choiceness icon URL, and its visibility follows
            // hasChoicenessTagIcon.
            this.qualityLabel.setUrlImage(spreadGameChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.qualityLabel, spreadGameHasChoicenessTagIcon);
            // The divider and tagText share the showPlayersNum flag, and tagText displays the
            // player count as text.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.divider, spreadGameShowPlayersNum);
            // The title shows the name prefix and the subtitle shows the name suffix, each through
            // a different adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, spreadGameGameNamePrefix);
            com.dalsalor.yiyuan.binding.TextBindingAdapter.bindText(this.subtitleText, spreadGameGameNameSuffix);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setTextValue(this.tagText, stringValueOfSpreadGamePlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.tagText, spreadGameShowPlayersNum);
        }
        // Only bit 0x2 reaches this, so the bold style is set on a full invalidation and not again
        // on each bean change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Always passes TRUE, so the title is never un-bolded here.
            BindingAdapters.fakeBold(this.titleText, Boolean.TRUE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SpreadGame
        flag 1 (0x2L): null
    flag mapping end*/
}
