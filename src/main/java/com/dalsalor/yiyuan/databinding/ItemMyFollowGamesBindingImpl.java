/*
 * Binds one followed-game list row: a result object supplies the icon, split name, score,
 * category, tags and wiki state, which executeBindings copies into the row's views, and a listener
 * receives the game id when the row is tapped. Each setter stores its variable, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the groups they mark. The click callback reads the current
 * listener and result at tap time rather than a bound copy.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;
import app.bindings.IndexListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.TagBindingAdapter;

/**
 * Implements ItemClickCallback so the IndexedClickListener created in the constructor can route
 * row clicks back to _internalCallbackOnClick.
 */
public class ItemMyFollowGamesBindingImpl extends ItemMyFollowGamesBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 9, 10 and 11 are the LinearLayout
        // and two TextViews the constructor casts and passes up without clearing their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363408, 9);
        sViewsWithIds.put(2131362752, 10);
        sViewsWithIds.put(2131362753, 11);
    }

    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks the listener changed, 0x2 the result changed and 0x4 a full invalidation; the
     * all-ones start value is replaced by invalidateAll in the constructor, since field
     * initializers run before the constructor body.
     */
    public long mDirtyFlags = -1L;
    public ItemMyFollowGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array to hold slots 0 through 11, which the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemMyFollowGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.tagLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.wikiLayout.setTag(null);
        this.roundIcon.setTag(null);
        this.titleText.setTag(null);
        this.qualityLabel.setTag(null);
        this.subtitle.setTag(null);
        this.tvCategoryValue.setTag(null);
        this.ratingView.setTag(null);
        // Tags the root with this binding once the bound views have had their tags reset above.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this,  1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which executeBindings treats as covering both the
                // result-driven views (mask 0x6) and the one-time click listener wiring.
                mDirtyFlags = 4L;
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
        boolean variableSet = true;
        // Ids 99 and 23 match the ids raised by notifyPropertyChanged in setListener and
        // setResult; any other id returns false, so the caller knows the variable is not part of
        // this layout.
        if (99 == variableId) {
            setListener((IndexListener) variable);
        }
        else if (23 == variableId) {
            setResult((com.dalsalor.yiyuan.bean.game.MyFollowGamesResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable IndexListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only this bit is set, and no group in executeBindings tests 0x1, so a new listener
            // updates no views; taps still pick it up because the click path reads mListener
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable com.dalsalor.yiyuan.bean.game.MyFollowGamesResult Result) {
        this.mResult = Result;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new result refreshes every data-driven view on
            // the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a result object reach the views only
        // through another setResult or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setter that runs
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.game.MyFollowGamesResult result = mResult;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> resultGameTagList = null;
        // These defaults stand when result is null: no tag list, score 0, no icon or text, so the
        // rating and wiki views end up hidden.
        float resultScore = 0f;
        int resultWikiStatus = 0;
        boolean hasRating = false;
        java.lang.String resultGameIcon = null;
        java.lang.String resultGameNameSuffix = null;
        boolean hasWikiIcon = false;
        java.lang.String resultGameNamePrefix = null;
        java.lang.String resultCategoryName = null;

        // Mask 0x6 is true after a result change (0x2) or a full invalidation (0x4), but not after
        // a listener change alone (0x1).
        if ((dirtyFlags & 0x6L) != 0) {



                if (result != null) {
                    // read result.gameTagList
                    resultGameTagList = result.getGameTagList();
                    // read result.wikiStatus
                    resultWikiStatus = result.getWikiStatus();
                    // read result.gameIcon
                    resultGameIcon = result.getGameIcon();
                    // read result.gameNameSuffix
                    resultGameNameSuffix = result.getGameNameSuffix();
                    // read result.score
                    resultScore = result.getScore();
                    // read result.gameNamePrefix
                    resultGameNamePrefix = result.getGameNamePrefix();
                    // read result.categoryName
                    resultCategoryName = result.getCategoryName();
                }


                // read result.score > 0
                hasRating = (resultScore) > (0);


                // showWikiVisible decides from the wiki status whether the wiki layout shows; with
                // no result it stays false.
                if (result != null) {
                    // read result.showWikiVisible(result.wikiStatus)
                    hasWikiIcon = result.showWikiVisible(resultWikiStatus);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TagBindingAdapter.bindAllInfoTags(this.tagLayout, resultGameTagList, 0, false);
            ViewBindingAdapter2.setVisible(this.wikiLayout, (hasWikiIcon));
            // The icon URL is null here when result is null; the null third argument passes no
            // explicit placeholder.
            ImageBindingAdapter.bindImagePlaceholder(this.roundIcon, resultGameIcon, null);
            TextViewBindingAdapter.setText(this.titleText, resultGameNamePrefix);
            TextBindingAdapter.setTextSuffix(this.qualityLabel, resultGameNameSuffix);
            // The subtitle and ratingView share hasRating, so they always appear or hide together.
            ViewBindingAdapter2.setVisible(this.subtitle, (hasRating));
            ViewBindingAdapter2.setScore(this.subtitle, resultScore);
            TextViewBindingAdapter.setText(this.tvCategoryValue, resultCategoryName);
            ViewBindingAdapter2.setVisible(this.ratingView, (hasRating));
        }
        // Only a full invalidation wires the click listener, so it is attached after construction
        // rather than on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        IndexListener listener = mListener;
        // result != null
        boolean resultJavaLangObjectNull = false;
        // result
        com.dalsalor.yiyuan.bean.game.MyFollowGamesResult result = mResult;



        // Both listener and result must be non-null; otherwise a tap is ignored, so a tap before
        // setResult does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        resultJavaLangObjectNull = (result) != (null);
        if (listenerJavaLangObjectNull && resultJavaLangObjectNull) {


            // The listener gets the game id from the result current at tap time; sourceId plays no
            // part.
            listener.onIndexSelected(result.getGameId());
        }
    }
}
