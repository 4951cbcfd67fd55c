/*
 * Binds a TopicVideoBean to one video item. setTopicVideo stores the bean and marks bit 0x1, and
 * invalidateAll marks 0x2. On either bit, executeBindings passes the bean's showBottomSpace to the
 * Space in slot 2 and its cover to the player view; with a null bean it passes false and a null
 * cover.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

public class ItemVideoTopicBindingImpl extends ItemVideoTopicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id spacer fills slot 3, which the constructor passes to the base class as
        // cardView.
        sViewsWithIds.put(R.id.spacer, 3);
    }
    // views
    @NonNull
    public final android.widget.Space mboundView2;

    public ItemVideoTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 come from the layout's tagged views and 3 from the id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemVideoTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // The Space in slot 2 is kept in this class, not the base, and is the view whose flag
        // follows showBottomSpace.
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 alone, so the first pass runs the single
        // binding block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 217, the one setTopicVideo reports, is accepted; any other id returns false.
        if (217 == variableId) {
            setTopicVideo((com.dalsalor.yiyuan.bean.details.TopicVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicVideo(@Nullable com.dalsalor.yiyuan.bean.details.TopicVideoBean TopicVideo) {
        this.mTopicVideo = TopicVideo;
        synchronized(this) {
            // Setting the same bean again still marks 0x1 and rebinds both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no observable changes arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // topicVideo
        com.dalsalor.yiyuan.bean.details.TopicVideoBean topicVideo = mTopicVideo;
        // topicVideo != null
        boolean topicVideoJavaLangObjectNull = false;
        // topicVideo != null ? topicVideo.cover : null
        java.lang.String topicVideoJavaLangObjectNullTopicVideoCoverTopicVideoCoverNull = null;
        // topicVideo != null ? topicVideo.showBottomSpace : false
        boolean topicVideoJavaLangObjectNullTopicVideoShowBottomSpace = false;

        // 0x3 covers both a new bean and a full rebind. Both blocks test the same mask, so the two
        // view updates always run together.
        if ((dirtyFlags & 0x3L) != 0) {
                // topicVideo != null
                topicVideoJavaLangObjectNull = (topicVideo) != (null);
            if (topicVideoJavaLangObjectNull) {




                topicVideoJavaLangObjectNullTopicVideoCoverTopicVideoCoverNull = topicVideo.getCover();
                topicVideoJavaLangObjectNullTopicVideoShowBottomSpace = topicVideo.getShowBottomSpace();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewFlag(this.mboundView2, topicVideoJavaLangObjectNullTopicVideoShowBottomSpace);
            // setCoverImage receives null as its second argument and the cover string, or null, as
            // its third.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setCoverImage(this.playerView, null, topicVideoJavaLangObjectNullTopicVideoCoverTopicVideoCoverNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
