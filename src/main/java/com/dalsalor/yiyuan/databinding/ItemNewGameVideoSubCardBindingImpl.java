/*
 * Binds one recommended-game card item. The view tree is scanned once into a 17-slot array, and
 * the slots are handed to the base binding's view fields. Each change to the card game variable
 * sets a dirty bit that requests a rebind. executeBindings copies and clears the dirty bits under
 * a lock, reads every value from the bean (or keeps defaults when the bean is null), and pushes
 * them into images, text and visibility through the binding adapters. Bit 0x1 marks a new bean and
 * bit 0x2 a full invalidation; the bold title is applied only on full invalidation because it does
 * not depend on the bean.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemNewGameVideoSubCardBindingImpl extends ItemNewGameVideoSubCardBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots 11 to 16; these views carry ids but no bindings, so
        // mapBindings finds them by id rather than by binding tag, and the constructor never
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.begin_guideLine, 11);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.card_text, 12);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.start, 13);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.video_layout, 14);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.fullScreen_btn, 15);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.fullScreenText, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Scans root once via mapBindings into 17 slots (0 is the root, 1 to 10 the bound views, 11 to
     * 16 the id-only views) and passes the array to the other constructor.
     */
    public ItemNewGameVideoSubCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ItemNewGameVideoSubCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.dalsalor.yiyuan.custom.card.RadiusCardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (com.dalsalor.common.view.OrderLayout) bindings[14]
                , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[5]
                , (android.view.View) bindings[9]
                , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        // The bound views carried binding tags so mapBindings could find them; clearing the tags
        // frees them once the views are held in fields.
        this.coverImage.setTag(null);
        this.gameIcon.setTag(null);
        this.labelIcon.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.scoreText.setTag(null);
        this.qualityLabel.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.playersText.setTag(null);
        this.tagText.setTag(null);
        this.sizeText.setTag(null);
        // Tags root with this binding so it can be fetched later from the view.
        setRootTag(root);
        // Schedules the first bind with only bit 0x2 set, which runs both the data block and the
        // fakeBold block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, since 0x2 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a bean change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 217 is the binding id of the card game variable
        if (217 == variableId) {
            // The cast throws ClassCastException if the id matches but the object is of another
            // type.
            setCardGame((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardGame(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean CardGame) {
        // Only the dirty bits are guarded by the lock; the bean field itself is assigned outside
        // it.
        this.mCardGame = CardGame;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for the card game property are notified before the rebind is scheduled.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setCardGame that lands
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean gameBean = this.mCardGame;
        // These defaults survive when the bean is null: zero score and paddingTop, not official,
        // and null strings, list and background.
        float _paddingTop = 0;
        float _score = 0;
        boolean _isOfficial = false;
        java.lang.String gameBeanGameIcon = null;
        boolean _hasChoicenessTagIcon = false;
        boolean gameBeanStringIsEmptyPlayersNum = false;
        boolean _scoreNotZero = false;
        android.graphics.drawable.Drawable gameBeanBackGround = null;
        java.lang.String gameBeanGameNamePrefix = null;
        java.lang.String gameBeanPlayersNum = null;
        java.lang.String gameBeanGetLabelSmallIcon = null;
        java.lang.String gameBeanGetChoicenessTagIcon = null;
        java.lang.String gameBeanGetGameNameSuffix = null;
        int gameBeanIsOfficialInt0 = 0;
        java.util.List<java.lang.String> gameBeanTagList = null;

        // 0x3 covers both a new bean (0x1) and a full invalidation (0x2). For example, setCardGame
        // after the first bind leaves flags 0x1, so this block runs and the fakeBold block below
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            if (gameBean != null) {
                // read gameBean.hasChoicenessTagIcon()
                _hasChoicenessTagIcon = gameBean.hasChoicenessTagIcon();
                // read gameBean.getGameIcon()
                gameBeanGameIcon = gameBean.getGameIcon();
                // read gameBean.getBackGround()
                gameBeanBackGround = gameBean.getBackGround();
                // read gameBean.getPaddingTop()
                _paddingTop = gameBean.getPaddingTop();
                // read gameBean.getGameNamePrefix()
                gameBeanGameNamePrefix = gameBean.getGameNamePrefix();
                // read gameBean.getPlayersNum()
                gameBeanPlayersNum = gameBean.getPlayersNum();
                // read gameBean.getTagList()
                gameBeanTagList = gameBean.getTagList();
                // read gameBean.getScore()
                _score = gameBean.getScore();
                // read gameBean.getGameNameSuffix()
                gameBeanGetGameNameSuffix = gameBean.getGameNameSuffix();
                // read gameBean.getIsOfficial()
                gameBeanIsOfficialInt0 = gameBean.getIsOfficial();
                // read gameBean.getLabelSmallIcon()
                gameBeanGetLabelSmallIcon = gameBean.getLabelSmallIcon();
                // read gameBean.getChoicenessTagIcon()
                gameBeanGetChoicenessTagIcon = gameBean.getChoicenessTagIcon();
            }

        // With a null bean these use the defaults, so score 0 and isOfficial 0 both give false.
        _scoreNotZero = _score != 0;
        _isOfficial = gameBeanIsOfficialInt0 != 0;
        // True when the bean is null or its stringIsEmpty check on the players number returns
        // false; a null bean therefore shows both divider and sizeText.
        gameBeanStringIsEmptyPlayersNum = gameBean == null || gameBean.stringIsEmpty(gameBeanPlayersNum) != true;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rebound on each pass, even if its value did not change, because one
            // bit stands for the whole bean.
            ImageBindingAdapter.bindImagePlaceholder(this.coverImage, gameBeanGameIcon, null);

            // getIsOfficial returns an int, and any nonzero value shows gameIcon.
            ViewBindingAdapter2.setVisible(this.gameIcon, _isOfficial);
            ImageBindingAdapter.bindImagePlaceholder(this.gameIcon, gameBeanGetLabelSmallIcon, null);

            ViewBindingAdapter2.setVisible(this.labelIcon, _scoreNotZero);
            ViewBindingAdapter.setBackground(this.rootView, gameBeanBackGround);

            ViewBindingAdapter.setPaddingTop(this.rootView, _paddingTop);
            TextBindingAdapter.setText(this.scoreText, gameBeanGetGameNameSuffix);
            this.qualityLabel.setUrlImage(gameBeanGetChoicenessTagIcon);

            ViewBindingAdapter2.setVisible(this.qualityLabel, _hasChoicenessTagIcon);
            ViewBindingAdapter2.setVisible(this.divider, gameBeanStringIsEmptyPlayersNum);
            TextViewBindingAdapter.setText(this.titleText, gameBeanGameNamePrefix);
            ViewBindingAdapter2.setVisible(this.playersText, _scoreNotZero);

            ViewBindingAdapter2.setScore(this.playersText, _score);
            ViewBindingAdapter2.setTags(this.tagText, gameBeanTagList);

            ViewBindingAdapter2.setPlayers(this.sizeText, gameBeanPlayersNum);
            ViewBindingAdapter2.setVisible(this.sizeText, gameBeanStringIsEmptyPlayersNum);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The argument is constant, so this only needs to run on full invalidation and not on
            // each new bean.
            BindingAdapters.fakeBold(this.titleText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardGame
        flag 1 (0x2L): null
    flag mapping end*/
}
