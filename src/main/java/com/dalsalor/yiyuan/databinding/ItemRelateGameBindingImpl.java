/*
 * Binds one related-game list item. It maps the inflated layout's nine views, copies values from a
 * game result object into them, and forwards taps on the bottom layout to a click handler along
 * with that result's game id. Setting either variable ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those flags under a lock and updates only the
 * views whose inputs changed. The handler bit (0x1) never triggers view updates, because the
 * handler is read only when a click arrives. The click listener is attached once, during the full
 * rebind that invalidateAll queues from the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;
import com.dalsalor.yiyuan.callback.GameClickHandler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

/**
 * Acts as its own click callback: the single IndexedClickListener created in the constructor
 * routes taps back into _internalCallbackOnClick.
 */
public class ItemRelateGameBindingImpl extends ItemRelateGameBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no views located by plain id; every
        // view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.view.View tagDivider;
    @NonNull
    public final android.widget.TextView rightImage;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemRelateGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a nine-slot array indexed by binding tag number, then hands that
        // array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemRelateGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields, which is why onFieldChange returns false. The
        // casts are positional and must match the superclass constructor's parameter order; a view
        // of another type here throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the binding marker that mapBindings read, which leaves the
        // view tags free for other use.
        this.bottomLayout.setTag(null);
        this.topLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.tagDivider = (android.view.View) bindings[6];
        this.tagDivider.setTag(null);
        this.rightImage = (android.widget.TextView) bindings[8];
        this.rightImage.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.gameDesc.setTag(null);
        this.gameSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        // Must run after mCallback2 is assigned, because the rebind it queues attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only 0x4 is needed, since executeBindings tests 0x6 for
                // the result views and 0x4 for the listener, and 0x4 passes both tests.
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
        // Ids 99 and 217 route to the two typed setters. Any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (99 == variableId) {
            setViewModel((GameClickHandler) variable);
        }
        else if (217 == variableId) {
            setResult((com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameClickHandler Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so a new handler changes no view; it only
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result Variable) {
        this.mResult = Variable;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings refreshes every
            // result-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        GameClickHandler viewModel = this.mViewModel;
        // result
        com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result result = this.mResult;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // result != null
        boolean viewModelJavaLangObjectNull_ = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelJavaLangObjectNull_ = (result) != (null);
        // The click reaches the handler only when both a handler and a result are set; otherwise
        // the tap is dropped silently. sourceId is not checked because only one listener feeds
        // this callback.
        if (viewModelJavaLangObjectNull && viewModelJavaLangObjectNull_) {

            viewModel.onGameClick(result.getGameId());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter that runs during binding
            // therefore sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean canShowTagDiv2 = false;
        java.lang.String resultGetGameNameSuffix = null;
        java.lang.String resultGetGameIcon = null;
        boolean resultShowClassifyTag = false;
        java.lang.String resultGetClassifyTag2 = null;
        java.lang.String resultGetClassifyTag = null;
        java.lang.String resultGetGameNamePrefix = null;
        boolean isEmptyResultGetClassifyTag = false;
        com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result result = this.mResult;

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null result every read is skipped: the strings stay null and the flags
                // stay false, so tagLayout, tagDivider and gameDesc are hidden and the texts are
                // cleared.
                if (result != null) {
                    // read result.canShowTagDiv2()
                    canShowTagDiv2 = result.canShowTagDiv2();
                    // read result.getGameNameSuffix()
                    resultGetGameNameSuffix = result.getGameNameSuffix();
                    // read result.getGameIcon()
                    resultGetGameIcon = result.getGameIcon();
                    // read result.getClassifyTag2()
                    resultGetClassifyTag2 = result.getClassifyTag2();
                    // read result.getClassifyTag()
                    resultGetClassifyTag = result.getClassifyTag();
                    // read result.showClassifyTag()
                    resultShowClassifyTag = result.showClassifyTag();
                    // read result.getGameNamePrefix()
                    resultGetGameNamePrefix = result.getGameNamePrefix();
                }
                // read !TextUtils.isEmpty(result.getClassifyTag())
                isEmptyResultGetClassifyTag = !android.text.TextUtils.isEmpty(resultGetClassifyTag);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Gated only by 0x4, which is set by a full invalidation from the constructor, so the
            // listener is attached once rather than on every data change.
            this.bottomLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter2.setViewVisible(this.tagLayout, resultShowClassifyTag);
            ViewBindingAdapter2.setViewVisible(this.tagDivider, canShowTagDiv2);
            TextBindingAdapter.setSuffixText(this.rightImage, resultGetGameNameSuffix);
            ImageBindingAdapter.bindImagePlaceholder(this.gameIcon, resultGetGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, resultGetGameNamePrefix);
            // gameDesc shows the first classify tag and is visible only when that tag is
            // non-empty. For a null or empty tag, isEmpty returns true and the negated flag is
            // false, so the view is hidden even though its text was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDesc, resultGetClassifyTag);
            ViewBindingAdapter2.setViewVisible(this.gameDesc, isEmptyResultGetClassifyTag);
            // gameSize shows the second classify tag under the same rule, with the visibility test
            // computed inline.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameSize, resultGetClassifyTag2);
            ViewBindingAdapter2.setViewVisible(this.gameSize, !android.text.TextUtils.isEmpty(resultGetClassifyTag2));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): result
        flag 2 (0x4L): null
    flag mapping end*/
}
