/*
 * Concrete binding for the game-topic row. Setters record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads the item bean
 * once, derives visibility flags and the tag list, and pushes everything to the views through
 * binding adapters. A click on the root view goes through an IndexedClickListener back into
 * _internalCallbackOnClick, which reports the item's game id to the click handler. The bindings
 * array from mapBindings is read by index, so the slot numbers in the constructor and in
 * sViewsWithIds must agree.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;
import app.bindings.IndexListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

import java.util.List;

public class ItemGameTopicTopBindingImpl extends ItemGameTopicTopBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // tagLayout goes to 9 and extraText to 10, matching the casts in the three-argument
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagLayout, 9);
        sViewsWithIds.put(R.id.extraText, 10);
    }
    /**
     * Created once in the constructor and attached to rootLayout only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mRootClickListener;
    // bit 0x1: click handler, 0x2: item, 0x4: full rebind; 0x8 / 0x10 choose the tag list branch
    public long mDirtyFlags = -1L;

    public ItemGameTopicTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, from the view tree before the
        // three-argument constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemGameTopicTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Tags are reset only on the views that have bindings. tagLayout and extraText come from
        // sViewsWithIds and are left untouched.
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.gameIcon.setTag(null);
        this.namePrefixText.setTag(null);
        this.nameSuffixText.setTag(null);
        this.openServerTimeText.setTag(null);
        this.scoreText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Source id 1 is passed along, but _internalCallbackOnClick does not branch on it.
        mRootClickListener = new IndexedClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with the full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings treats it as covering every
                // item-driven view (mask 0x6) as well as the click listener.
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
        // 99 maps to the click handler and 23 to the item, the same ids passed to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (99 == variableId) {
            setClickHandler((IndexListener) variable);
        }
        else if (23 == variableId) {
            setItem((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable IndexListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No binding step tests 0x1 alone, so changing only the handler redraws nothing; the
            // click callback reads mClickHandler at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean item = mItem;
        java.lang.String gameIcon = null;
        List gameTags = null;
        int openServerFirst = 0;
        boolean itemShowBg = false;
        boolean isOpenServerFirst = false;
        java.lang.String gameNameSuffix = null;
        float score = 0f;
        List shownTags = null;
        java.lang.String gameNamePrefix = null;
        boolean hasScore = false;
        java.lang.String openServerTimeStr = null;

        // Mask 0x6 means the item changed or a full rebind is pending. With a null item every
        // local keeps its default: score 0, openServerFirst 0, and strings and tags null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                gameIcon = item.getGameIcon();
                gameNameSuffix = item.getGameNameSuffix();
                score = item.getScore();
                openServerFirst = item.getOpenServerFirst();
                gameNamePrefix = item.getGameNamePrefix();
                openServerTimeStr = item.getOpenServerTimeStr();
                itemShowBg = item.isShowBg();
            }
            // Picks a branch bit for the tag list: 0x10 when the item shows a background, 0x8
            // otherwise. Only 0x10 is tested below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemShowBg) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a score of 4.5 gives hasScore true, while 0 or a negative score gives false
            // for both scoreText and divider.
            hasScore = (score) > (0);
            // Only the exact value 1 turns the badge on; 0, 2 or any other value leaves it off.
            isOpenServerFirst = (openServerFirst) == (1);
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // Reached only when showBg is true, so the tag list is never read for rows without
                // a background.
                if (item != null) {
                    // read item.getGameTagList()
                    gameTags = item.getGameTagList();
                }
        }

        // Example: with showBg false, 0x8 is set, gameTags stays null, and bindAllInfoTags
        // receives null. With showBg true it receives the item's list, which may itself be null.
        if ((dirtyFlags & 0x6L) != 0) {

                // tags are shown only when the item has a background
                shownTags = ((itemShowBg) ? (gameTags) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalsalor.yiyuan.binding.TagBindingAdapter.bindAllInfoTags(this.orderLayout, shownTags, 0, false);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.badgeImage, isOpenServerFirst);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.gameIcon, gameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePrefixText, gameNamePrefix);
            com.dalsalor.yiyuan.binding.TextBindingAdapter.setSuffixText(this.nameSuffixText, gameNameSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openServerTimeText, openServerTimeStr);
            // scoreText and divider share the hasScore flag, so they appear and disappear
            // together.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.scoreText, hasScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setScore(this.scoreText, score);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.divider, hasScore);
        }
        // The listener only needs attaching once, so it depends solely on the full-rebind bit set
        // by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mRootClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        IndexListener clickHandler = mClickHandler;
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean item = mItem;

        if (clickHandler != null && item != null) {
            clickHandler.onIndexSelected(item.getGameId());
        }
    }
}
