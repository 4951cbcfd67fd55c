/*
 * Binds one game card of the discover body to a NewGameDetailBean, which is held in the base
 * class's gameDetail field. setGameDetail (or setVariable with id 24) stores the bean, sets dirty
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under the object's lock and reads each value from the bean once. It then
 * pushes images, texts and visibility to the views, and gives firstText the fake-bold style only
 * on a pass that carries bit 0x2.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

/**
 * The constructor leaves a bind pending, so the first executeBindings after construction renders
 * the views even if no bean was ever set.
 */
public class LayoutDiscoverBodyGameBindingImpl extends LayoutDiscoverBodyGameBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dividerView02 has an id but no binding expression, so mapBindings places it by id at
        // slot 12, the last of the 13 slots requested by the first constructor.
        sViewsWithIds.put(R.id.dividerView02, 12);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.view.View dividerView;

    /**
     * mapBindings walks root and fills a 13-element array, slots 0 to 12, which the second
     * constructor casts to concrete view types; a view of another type in a slot throws
     * ClassCastException.
     */
    public LayoutDiscoverBodyGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutDiscoverBodyGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Once each view is stored, its tag is reset to null, because the binding tags mapBindings
        // used to find the view are no longer needed.
        this.imageView.setTag(null);
        this.roundImageView.setTag(null);
        this.iconView.setTag(null);
        // cardView (slot 0) and dividerView (slot 8) are held by this class rather than the base.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.dividerView = (android.view.View) bindings[8];
        this.dividerView.setTag(null);
        this.firstText.setTag(null);
        this.divider.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2, and the first pass binds every view and applies the bold style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2 is set, yet the 0x3 masks in
                // executeBindings still catch it and every view is rebound from the current bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from a new bean or 0x2 from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this layout accepts; a value that is not a NewGameDetailBean
        // throws ClassCastException in the cast, and any other id returns false.
        if (24 == variableId) {
            setGameDetail((com.dalsalor.yiyuan.bean.game.NewGameDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameDetail(@Nullable com.dalsalor.yiyuan.bean.game.NewGameDetailBean GameDetail) {
        // The field is written outside the lock; executeBindings copies it into a local once, so a
        // single pass uses a single bean throughout.
        this.gameDetail = GameDetail;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2 from invalidateAll, so the bold style still applies
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock, so a setGameDetail that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean gameDetailTagListIsEmpty = false;
        java.lang.String gameDetailGameIcon = null;
        com.dalsalor.yiyuan.bean.game.NewGameDetailBean gameDetail = this.gameDetail;
        java.lang.String gameDetailGetTagIndex0 = null;
        boolean gameDetailUpTimeStrEmptyStringGame = false;
        boolean gameDetailDot02Visibility = false;
        java.lang.String gameDetailUpTimeStr = null;
        java.lang.String gameDetailGetDesc = null;
        java.lang.String gameDetailShowImg = null;
        boolean gameDetailDot01Visibility = false;
        java.lang.String gameDetailGameScore = null;
        boolean gameDetailScoreVisibility = false;
        java.lang.String gameDetailGameNamePrefix = null;
        java.lang.String gameDetailOpenServerTimeStr = null;
        boolean gameDetailOpenServerTimeStrEmptyStringGame = false;
        boolean gameDetailTagListIsEmptyGame = false;
        boolean gameDetailScoreVisibilityGameScoreVisibilityGone = false;

        // With a null gameDetail every local keeps its default. Texts and images get null, and
        // both dots, iconView, firstText and the fourth and sixth texts are hidden. fifthText
        // stays visible because its flag is a negation of false.
        if ((dirtyFlags & 0x3L) != 0) {



                // All twelve reads happen only for a non-null bean. getTagIndex(0) is called
                // whatever tagListIsEmpty() returns, so its result becomes fifthText's text even
                // while fifthText is hidden.
                if (gameDetail != null) {
                    // read gameDetail.tagListIsEmpty()
                    gameDetailTagListIsEmpty = gameDetail.tagListIsEmpty();
                    // read gameDetail.gameIcon
                    gameDetailGameIcon = gameDetail.getGameIcon();
                    // read gameDetail.getTagIndex(0)
                    gameDetailGetTagIndex0 = gameDetail.getTagIndex(0);
                    // read gameDetail.upTimeStr
                    gameDetailUpTimeStr = gameDetail.getUpTimeStr();
                    // read gameDetail.desc
                    gameDetailGetDesc = gameDetail.getDesc();
                    // read gameDetail.showImg
                    gameDetailShowImg = gameDetail.getShowImg();
                    // read gameDetail.dot01Visibility()
                    gameDetailDot01Visibility = gameDetail.dot01Visibility();
                    // read gameDetail.gameScore
                    gameDetailGameScore = gameDetail.getGameScore();
                    // read gameDetail.scoreVisibility()
                    gameDetailScoreVisibility = gameDetail.scoreVisibility();
                    // read gameDetail.gameNamePrefix
                    gameDetailGameNamePrefix = gameDetail.getGameNamePrefix();
                    // read gameDetail.openServerTimeStr
                    gameDetailOpenServerTimeStr = gameDetail.getOpenServerTimeStr();
                    // read gameDetail.dot02Visibility()
                    gameDetailDot02Visibility = gameDetail.dot02Visibility();
            }


                // read !gameDetail.tagListIsEmpty()
                gameDetailTagListIsEmptyGame = !gameDetailTagListIsEmpty;
                // read !gameDetail.upTimeStr.empty
                gameDetailUpTimeStrEmptyStringGame = !TextUtils.isEmpty(gameDetailUpTimeStr);
                // read !gameDetail.openServerTimeStr.empty
                gameDetailOpenServerTimeStrEmptyStringGame = !TextUtils.isEmpty(gameDetailOpenServerTimeStr);
                // read gameDetail.scoreVisibility()
                gameDetailScoreVisibilityGameScoreVisibilityGone = gameDetailScoreVisibility;
        }
        // This uses the same mask as the read block, so views are written both for a new bean
        // (0x1) and for invalidateAll (0x2); with only 0x2 set, the current bean is re-read and
        // re-applied.
        if ((dirtyFlags & 0x3L) != 0) {

                com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.imageView, gameDetailShowImg, null);
                com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.roundImageView, gameDetailGameIcon, null);
                // iconView and firstText are shown only when scoreVisibility() returns true.
                com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.iconView, gameDetailScoreVisibilityGameScoreVisibilityGone);
                // dividerView follows dot01Visibility() and divider follows dot02Visibility(),
                // each apart from the texts beside it.
                com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.dividerView, gameDetailDot01Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, gameDetailGameScore);
                com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.firstText, gameDetailScoreVisibilityGameScoreVisibilityGone);
                com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.divider, gameDetailDot02Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, gameDetailGetDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, gameDetailGameNamePrefix);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, gameDetailUpTimeStr);
                // Example: a null or an empty upTimeStr both make TextUtils.isEmpty true, so the
                // flag is false and fourthText is hidden; sixthText below follows the same rule
                // for openServerTimeStr.
                com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.fourthText, gameDetailUpTimeStrEmptyStringGame);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, gameDetailGetTagIndex0);
                // fifthText shows the first tag only when tagListIsEmpty() returns false.
                com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.fifthText, gameDetailTagListIsEmptyGame);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, gameDetailOpenServerTimeStr);
                com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.sixthText, gameDetailOpenServerTimeStrEmptyStringGame);
        }
        // Only invalidateAll sets bit 0x2, so fakeBold runs on the first pass and on later full
        // invalidations, never on a plain bean change.
        if ((dirtyFlags & 0x2L) != 0) {

            app.binding.BindingAdapters.fakeBold(this.firstText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
