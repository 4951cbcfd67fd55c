/*
 * Concrete binding for the new-game sub card: it locates the layout's views, keeps a dirty-bit
 * mask of what changed, and copies fields of a RecommendResultBean.CardGameListBean into those
 * views. Setters record a change bit under a lock and call requestRebind. executeBindings later
 * snapshots and clears the mask, reads the card once, and derives visibility flags from score,
 * official status, choiceness tag and players number. It then hands each value to the image, text
 * and view binding adapters. The constructor must run invalidateAll so that the first pass sets
 * every view, including the bold styling of the title.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

import java.util.List;

public class ItemNewGameSubCardBindingImpl extends ItemNewGameSubCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;
        // Maps view ids to slots 11 to 20 of the 21-slot bindings array; slots 0 to 10 hold the
        // views that receive bound values and are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.cardCover, 12);
        sViewsWithIds.put(R.id.tagContainer, 13);
        sViewsWithIds.put(R.id.orderLayout, 14);
        sViewsWithIds.put(R.id.cardOuter, 15);
        sViewsWithIds.put(R.id.coverFrame, 16);
        sViewsWithIds.put(R.id.infoLayout, 17);
        sViewsWithIds.put(R.id.playIcon, 18);
        sViewsWithIds.put(R.id.bottomLayout, 19);
        sViewsWithIds.put(R.id.playersText, 20);
    }

    public ItemNewGameSubCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-element Object array from root; the other constructor casts each
        // slot to its declared type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemNewGameSubCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match sViewsWithIds and the layout's tag numbering, e.g. slot 15 is
        // cardOuter and slot 0 is the root LinearLayout passed as rootLayout. localFieldCount is 0
        // because no observable fields are watched.
        super(bindingComponent, root, 0
            , (CardView) bindings[15]
            , (ConstraintLayout) bindings[17]
            , (CardView) bindings[12]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (OrderLayout) bindings[14]
            , (QualityGameLabel) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (RelativeLayout) bindings[19]
            , (View) bindings[9]
            , (TextView) bindings[20]
            , (AlwaysMarqueeTextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        // Clears the tags on slots 0 to 10 once they are resolved; setRootTag then marks the root
        // with this binding.
        this.gameIcon.setTag(null);
        this.labelIcon.setTag(null);
        this.scoreIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.suffixText.setTag(null);
        this.qualityLabel.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        this.tagText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x4, and executeBindings tests 0x4 inside its 0x5 mask too, so one pass
        // updates the card views and applies the title styling. This also replaces the all-ones
        // starting value of mDirtyFlags during construction.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 217 routes to setCardGame and id 81 to setOfficialFlag; any other id returns false,
        // telling the caller this layout does not own that variable.
        if (217 == variableId) {
            setCardGame((RecommendResultBean.CardGameListBean) variable);
        }
        else if (81 == variableId) {
            // The cast unboxes, so a null value for this id throws NullPointerException.
            setOfficialFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardGame(@Nullable RecommendResultBean.CardGameListBean CardGame) {
        this.mCardGame = CardGame;
        synchronized(this) {
            // OR keeps bits already pending, e.g. 0x4 from construction plus 0x1 gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id 217 that setVariable uses, then asks for a
        // rebind.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public void setOfficialFlag(boolean OfficialFlag) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads this flag, since the label icon's visibility comes from the card's
        // isOfficial.
        this.mOfficialFlag = OfficialFlag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a bit set while views are
        // being updated stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendResultBean.CardGameListBean cardGame = mCardGame;
        // Defaults that stand when the card is null: score 0, not official, no icons, no tags,
        // null texts.
        float cardGameScore = 0f;
        boolean cardGameHasChoicenessTagIcon = false;
        String cardGameGameIcon = null;
        String cardGameGameNamePrefix = null;
        String cardGamePlayersNum = null;
        List<String> cardGameTagList = null;
        String cardGameGameNameSuffix = null;
        int cardGameIsOfficial = 0;
        String cardGameLabelSmallIcon = null;
        String cardGameChoicenessTagIcon = null;
        boolean cardGameScoreNotZero = false;
        boolean cardGameIsOfficialNotZero = false;
        boolean cardGamePlayersNumEmpty = false;
        boolean cardGamePlayersNumNotEmpty = false;

        // Mask 0x5 covers both a card change (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (cardGame != null) {
                cardGameHasChoicenessTagIcon = cardGame.hasChoicenessTagIcon();
                cardGameGameIcon = cardGame.getGameIcon();
                cardGameGameNamePrefix = cardGame.getGameNamePrefix();
                cardGamePlayersNum = cardGame.getPlayersNum();
                cardGameTagList = cardGame.getTagList();
                cardGameScore = cardGame.getScore();
                cardGameGameNameSuffix = cardGame.getGameNameSuffix();
                cardGameIsOfficial = cardGame.getIsOfficial();
                cardGameLabelSmallIcon = cardGame.getLabelSmallIcon();
                cardGameChoicenessTagIcon = cardGame.getChoicenessTagIcon();
            }
            // Computed even for a null card, from the defaults; e.g. a score of 4.5 makes this
            // true and passes true to setVisible for scoreIcon and scoreText, while 0 passes
            // false.
            cardGameScoreNotZero = cardGameScore != 0f;
            cardGameIsOfficialNotZero = cardGameIsOfficial != 0;
            // stringIsEmpty is an instance method on the card, so it is consulted only when a card
            // exists; otherwise the empty flag keeps its false default.
            if (cardGame != null) {
                cardGamePlayersNumEmpty = cardGame.stringIsEmpty(cardGamePlayersNum);
            }
            cardGamePlayersNumNotEmpty = !cardGamePlayersNumEmpty;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.bindImagePlaceholder(this.gameIcon, cardGameGameIcon, null);
            ViewBindingAdapter2.setVisible(this.labelIcon, cardGameIsOfficialNotZero);
            ImageBindingAdapter.bindImagePlaceholder(this.labelIcon, cardGameLabelSmallIcon, null);
            ViewBindingAdapter2.setVisible(this.scoreIcon, cardGameScoreNotZero);
            TextBindingAdapter.setSuffix(this.suffixText, cardGameGameNameSuffix);
            // The quality label takes its image URL from choicenessTagIcon but its visibility from
            // hasChoicenessTagIcon, so the two values are bound separately.
            this.qualityLabel.setUrlImage(cardGameChoicenessTagIcon);
            ViewBindingAdapter2.setVisible(this.qualityLabel, cardGameHasChoicenessTagIcon);
            // The divider and sizeText share the players-number flag, so they are shown or hidden
            // together.
            ViewBindingAdapter2.setVisible(this.divider, cardGamePlayersNumNotEmpty);
            TextViewBindingAdapter.setText(this.titleText, cardGameGameNamePrefix);
            ViewBindingAdapter2.setVisible(this.scoreText, cardGameScoreNotZero);
            // setScore receives the raw float even when it is 0; the setVisible call just before
            // it handles visibility.
            ViewBindingAdapter2.setScore(this.scoreText, cardGameScore);
            ViewBindingAdapter2.setTags(this.tagText, cardGameTagList);
            ViewBindingAdapter2.setSize(this.sizeText, cardGamePlayersNum);
            ViewBindingAdapter2.setVisible(this.sizeText, cardGamePlayersNumNotEmpty);
        }
        // Runs only on passes that follow invalidateAll, so later card changes, which set only
        // 0x1, do not repeat the bold styling.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.fakeBold(this.titleText, true);
        }
    }
    // bit 0x1: card game changed, bit 0x4: first binding after invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
