/*
 * Binds one game topic list item. It maps the inflated view tree into fields, records which inputs
 * changed as bits in mDirtyFlags, and copies the content item's values into the views when
 * executeBindings runs. The setters and invalidateAll set bits under this object's lock and
 * request a rebind. executeBindings takes and clears those bits under the same lock, then binds
 * only the views the bits cover. Clicks on contentLayout go through an IndexedClickListener back
 * into _internalCallbackOnClick, which hands the item's game id to the listener.
 */
package com.dalsalor.yiyuan.databinding;

import app.bindings.IndexListener;
import app.binding.click.IndexedClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chad.library.R;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;

import java.util.List;

public class ItemGameTopicBindingImpl extends ItemGameTopicBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, with the slot each takes in the bindings
     * array. mapBindings places them at indexes 11 to 15, which the constructor then reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_game_top, 11);
        sViewsWithIds.put(R.id.tv_game_desc, 12);
        sViewsWithIds.put(R.id.frameLayout, 13);
        sViewsWithIds.put(R.id.downloadButton, 14);
        sViewsWithIds.put(R.id.game_text_view, 15);
    }
    // views
    @NonNull
    public final android.widget.Space mboundView10;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemGameTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for sixteen slots, indexes 0 to 15, which covers the highest index the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemGameTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[9]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dalsalor.yiyuan.custom.H5GameTextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then attaches this
        // binding to the root view.
        this.orderLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.roundImage.setTag(null);
        // The Space at index 10 has no field in the parent class, so it is kept here to toggle its
        // visibility in executeBindings.
        this.mboundView10 = (android.widget.Space) bindings[10];
        this.mboundView10.setTag(null);
        this.namePrefixText.setTag(null);
        this.nameSuffixText.setTag(null);
        this.marqueeText.setTag(null);
        this.openTimeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(ItemGameTopicBindingImpl.this, 1);
        // Runs last, after mCallback1 exists, so the first binding pass can attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still forces a full pass. executeBindings tests the 0x6 mask
                // for the content views and 0x4 for the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 and 23 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false to report it was not taken, and a value of the wrong type throws
        // ClassCastException.
        if (99 == variableId) {
            setListener((IndexListener) variable);
        }
        else if (23 == variableId) {
            setContentItem((GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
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
            // Bit 0x1 is never tested alone in executeBindings. The click callback reads mListener
            // when the click happens, so a new listener takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setContentItem(@Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean ContentItem) {
        this.mContentItem = ContentItem;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass rebinds every content view even if
            // only one getter's value changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are bound; the local field count given to the
        // parent is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean showBackGround = false;
        List gameTagList = null;
        boolean showBottomSpace = false;
        boolean openServers = false;
        String openServerTime = null;
        boolean gameNumcheck = false;
        java.lang.String gameIcon = null;
        java.lang.String gameNameSuffix = null;
        int openServer = 0;
        java.lang.String gameNamePrefix = null;
        float gameNum = 0;
        // Copies and clears the flags in one locked step. A setter that runs during binding then
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses the same item even if setContentItem runs
        // meanwhile.
        GameTopicBean.DataBeanX.ContentListBean.DataBean contentItem = mContentItem;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, every local keeps its default from above.
            if (contentItem != null) {
                // read contentItem.getGameIcon()
                gameIcon = contentItem.getGameIcon();
                // read contentItem.getGameNameSuffix()
                gameNameSuffix = contentItem.getGameNameSuffix();
                // read contentItem.getScore()
                gameNum = contentItem.getScore();
                // read contentItem.getOpenServerFirst()
                openServer = contentItem.getOpenServerFirst();
                // read contentItem.getGameNamePrefix()
                gameNamePrefix = contentItem.getGameNamePrefix();
                // read contentItem.getOpenServerTimeStr()
                openServerTime = contentItem.getOpenServerTimeStr();
                // read contentItem.isShowBg()
                showBackGround = contentItem.isShowBg();
                // read contentItem.isShowBottomSpace()
                showBottomSpace = contentItem.isShowBottomSpace();
            }
            // Records the isShowBg branch: 0x10 for true, 0x8 for false. Only 0x10 lets the tag
            // list be read below.
            if((dirtyFlags & 0x6L) != 0) {
                if(showBackGround) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read contentItem.getScore() > 0
            gameNumcheck = gameNum > 0;
            // read contentItem.getOpenServerFirst() == 1
            openServers = openServer == 1;
        }
        // the tag list is only read when the background is shown
        if ((dirtyFlags & 0x10L) != 0 && contentItem != null) {
            // For example, showBg true sets 0x10, so the item's tag list is fetched here.
            gameTagList = contentItem.getGameTagList();
        }
        // Resets the list to null when no content change is pending or the background is hidden.
        // With showBg false, bindAllInfoTags therefore gets null.
        if ((dirtyFlags & 0x6L) == 0 || !showBackGround) {
            gameTagList = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalsalor.yiyuan.binding.TagBindingAdapter.bindAllInfoTags(this.orderLayout, gameTagList, 0, false);
            // Only a getOpenServerFirst value of exactly 1 shows iconImage; 0, 2 or any other
            // value hides it.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.iconImage, openServers);
            // gameIcon is null when the item is null, and the third argument is always null here.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.roundImage, gameIcon, null);
            // The Space at index 10 is visible only when the item asks for bottom spacing.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView10, showBottomSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePrefixText, gameNamePrefix);
            com.dalsalor.yiyuan.binding.TextBindingAdapter.setSuffixText(this.nameSuffixText, gameNameSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeText, openServerTime);
            // For example, a score of 4.5 makes gameNumcheck true, so openTimeText and the divider
            // show and setScore gets 4.5. A score of 0 or below hides both, but setScore still
            // receives the value.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.openTimeText, gameNumcheck);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setScore(this.openTimeText, gameNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.divider, gameNumcheck);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on a pass that carries bit 0x4, which comes from
            // invalidateAll. Setter calls alone never reattach it.
            this.contentLayout.setOnClickListener(mCallback1);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IndexListener listener = mListener;
        // Both fields are copied to locals, so a concurrent setter cannot change one between the
        // null check and the call.
        GameTopicBean.DataBeanX.ContentListBean.DataBean contentItem = mContentItem;
        // listener != null
        boolean listenerNotNull = false;
        // contentItem != null
        boolean contentItemNotNull = false;



        listenerNotNull = ((listener) != (null));
        contentItemNotNull = ((contentItem) != (null));
        // A click with no listener or no item does nothing.
        if (listenerNotNull && contentItemNotNull) {




            // Only the game id is forwarded. sourceId is not checked because mCallback1, created
            // with id 1, is the only callback.
            listener.onIndexSelected(contentItem.getGameId());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): contentItem
        flag 2 (0x4L): null
        flag 3 (0x8L): contentItem.isShowBg() false
        flag 4 (0x10L): contentItem.isShowBg() true
    flag mapping end*/
}
