/*
 * Binds one reserved-game list item. It reads the icon, name prefix and suffix, score, tag list
 * and an H5 flag from the result, and routes taps on the root ConstraintLayout to the handler
 * along with the result's game id. Four views are found by plain id and the rest by binding tag,
 * all in a thirteen-slot array. Setters OR flag bits and request a rebind. executeBindings
 * refreshes the result views when bit 0x2 or 0x4 is set, and attaches the click listener only on
 * the 0x4 full pass that invalidateAll queues from the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.TagBindingAdapter;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

import java.util.List;

import com.dalsalor.yiyuan.callback.GameClickHandler;

public class ItemReserveGamesBindingImpl extends ItemReserveGamesBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id rather than binding tag and are stored after the
        // tagged slots, at indices 9 to 12. That is why mapBindings below sizes the array to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_layout, 9);
        sViewsWithIds.put(R.id.tag_text, 10);
        sViewsWithIds.put(R.id.score_layout, 11);
        sViewsWithIds.put(R.id.score_text, 12);
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ItemReserveGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemReserveGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional casts must line up with the superclass parameter order; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (OrderLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (DownloadButton) bindings[7]
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (H5GameTextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (View) bindings[4]
            );
        // Only the tagged views are cleared here. The four found through sViewsWithIds are left as
        // they are.
        this.orderLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.gameIcon.setTag(null);
        this.prefixText.setTag(null);
        this.suffixText.setTag(null);
        this.h5GameText.setTag(null);
        this.scoreText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 1);
        // Runs after mCallback3 exists, since the full pass it queues attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 99 maps to the handler and 23 to the result. Any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (99 == variableId) {
            setHandler((GameClickHandler) variable);
        }
        else if (23 == variableId) {
            setResult((MyReserveGamesResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable GameClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new handler changes
            // no view and is read only when the root is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable MyReserveGamesResult Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rebinds every result view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        GameClickHandler handler = mHandler;
        // result
        MyReserveGamesResult result = mResult;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // result != null
        boolean handlerJavaLangObjectNull_ = false;

        handlerJavaLangObjectNull = (handler) != (null);
        handlerJavaLangObjectNull_ = (result) != (null);
        // Both must be non-null or the tap is ignored. sourceId is not checked because only one
        // listener, with id 1, feeds this callback.
        if (handlerJavaLangObjectNull && handlerJavaLangObjectNull_) {

            handler.onGameClick(result.getGameId());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock means any bits a setter sets during
            // binding survive for the next pass.
            mDirtyFlags = 0;
        }
        // field declarations
        List<GameTagListBean> resultGetGameTagList = null;
        java.lang.String resultGetGameIcon = null;
        boolean resultCanShowH5Icon = false;
        boolean resultShowDownload = false;
        java.lang.String resultGetGameNameSuffix = null;
        float score = 0f;
        java.lang.String resultGetGameNamePrefix = null;
        boolean resultScoreGtZero = false;
        MyReserveGamesResult result = mResult;

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // For a null result nothing is read: the tag list and strings stay null, the H5
                // flag stays false and the score stays 0.
                if (result != null) {
                    // read result.getGameTagList()
                    resultGetGameTagList = result.getGameTagList();
                    // read result.canShowH5Icon()
                    resultCanShowH5Icon = result.canShowH5Icon();
                    // read result.getGameIcon()
                    resultGetGameIcon = result.getGameIcon();
                    // read result.getGameNameSuffix()
                    resultGetGameNameSuffix = result.getGameNameSuffix();
                    // read result.getScore()
                    score = result.getScore();
                    // read result.getGameNamePrefix()
                    resultGetGameNamePrefix = result.getGameNamePrefix();
                }
            // read !result.canShowH5Icon()
            resultShowDownload = !resultCanShowH5Icon;
            // read result.getScore() > 0
            resultScoreGtZero = score > 0f;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null result, the score of 0 makes resultScoreGtZero false, while
            // resultShowDownload is true, so the download button is shown. The download button and
            // the H5 label are always passed opposite visibility flags.
            TagBindingAdapter.bindAllInfoTags(this.orderLayout, resultGetGameTagList, 0, false);
            ViewBindingAdapter2.setViewVisible(this.downloadButton, resultShowDownload);
            ImageBindingAdapter.bindImagePlaceholder(this.gameIcon, resultGetGameIcon, null);
            TextViewBindingAdapter.setText(this.prefixText, resultGetGameNamePrefix);
            TextBindingAdapter.setSuffixText(this.suffixText, resultGetGameNameSuffix);
            ViewBindingAdapter2.setViewVisible(this.h5GameText, resultCanShowH5Icon);
            // A score of 0 or below hides both scoreText and divider. For example, 4.5f shows them
            // and 0f hides them. setScore runs with the score either way.
            ViewBindingAdapter2.setViewVisible(this.scoreText, resultScoreGtZero);
            ViewBindingAdapter2.setScore(this.scoreText, score);
            ViewBindingAdapter2.setViewVisible(this.divider, resultScoreGtZero);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Although it comes after the data block, it is gated only by 0x4, so it runs once per
            // full invalidation rather than on each result change.
            this.constraintLayout.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): result
        flag 2 (0x4L): null
    flag mapping end*/
}
