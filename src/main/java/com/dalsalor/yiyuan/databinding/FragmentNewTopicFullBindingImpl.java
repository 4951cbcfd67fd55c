/*
 * Binds a topic page layout to a few flags and a topic object. Each setter that tracks its
 * variable stores the value, ORs a bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. The topic's spread type decides whether the player or the cover image shows and
 * supplies the description text. The expanded flag drives the selected state of three views, and
 * hasCollected together with expanded drives the empty view. Construction ends with invalidateAll,
 * so the first pass writes every view and applies fake bold.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class FragmentNewTopicFullBindingImpl extends FragmentNewTopicFullBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located through their ids rather than binding tags, and each value is
        // the view's slot in the 14-entry bindings array, so they take slots 8 through 13 after
        // the tagged slots 0 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment, 8);
        sViewsWithIds.put(R.id.view_comment, 9);
        sViewsWithIds.put(R.id.view_topic_invite, 10);
        sViewsWithIds.put(R.id.image_invite, 11);
        sViewsWithIds.put(R.id.tv_topic, 12);
        sViewsWithIds.put(R.id.view_topic, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 hasCollected, 0x2 expanded, 0x10 topic, 0x40 full rebind
    public long mDirtyFlags = -1L;
    // variables the layout binds that the base class does not declare
    private boolean mHasCollected;
    private boolean mVisibility;
    private java.lang.String mTag;
    private java.lang.String mToken;

    public FragmentNewTopicFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Lets the library scan root for 14 views, by binding tag and by the ids above, and hands
        // the filled array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentNewTopicFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the base constructor's parameter order, or a view lands in
        // the wrong typed field or fails its cast; the 0 is the count of observable local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView) bindings[2]
            , (com.dalsalor.common.view.EmptyView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.dalsalor.yiyuan.custom.LoadRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed to locate these views during mapping, so they are cleared once
        // the views are held.
        this.overlay.setTag(null);
        this.playerView.setTag(null);
        this.emptyView.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadRecyclerView.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits; nothing is lost because
                // every mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-rebind bit, counts as pending; sIncludes is
            // null, so there are no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id and returns false for an id this layout does not use;
        // ids 154, 147 and 175 unbox their argument, so a null value for them throws
        // NullPointerException.
        if (154 == variableId) {
            setHasCollected((Boolean) variable);
        }
        else if (147 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (175 == variableId) {
            setVisibility((Boolean) variable);
        }
        else if (19 == variableId) {
            setTag((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setTopic((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX) variable);
        }
        else if (101 == variableId) {
            setToken((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside the 0x43 mask, which recomputes the empty view's selected state.
     */
    public void setHasCollected(boolean Variable) {
        this.mHasCollected = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        // Bit 0x2 is tested by the 0x42 mask for the overlay, list and title, and by the 0x43 mask
        // for the empty view.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setVisibility(boolean Visibility) {
        // Stores the value only: no dirty bit is set and no rebind is requested, the same as
        // setTag, setTitle, setPlaying and setToken, so this call alone refreshes no view.
        this.mVisibility = Visibility;
    }
    public void setTag(@Nullable java.lang.String tag) {
        this.mTag = tag;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
    }
    @Override
    public void setTopic(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX Topic) {
        // Bit 0x10 together with the full-rebind bit forms the 0x50 mask that refreshes the player
        // and cover visibility and the description.
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setToken(@Nullable java.lang.String Token) {
        this.mToken = Token;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero observable local fields, so no
        // field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while views are being written
        // marks fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one set of values.
        boolean hasCollected = mHasCollected;
        boolean expanded = mExpanded;
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX topic = mTopic;
        java.lang.String topicDescription = null;
        int spreadType = 0;
        boolean getTopicSpreadTypeTopicEmbed2 = false;
        int topicEmbedVISIBLETopicEmbedGONE = 0;
        int topicEmbedGONETopicEmbedVISIBLE = 0;
        boolean hasCollectedExpanded = false;

        if ((dirtyFlags & 0x43L) != 0) {
            if (hasCollected) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Runs on a topic change or a full rebind; a null topic leaves spreadType 0 and the
        // description null, so it is handled like any value other than 2: spreadType 2 gives
        // player VISIBLE and cover GONE, while 0 or 5 gives player GONE and cover VISIBLE.
        if ((dirtyFlags & 0x50L) != 0) {

                if (topic != null) {
                    // read topic.spreadType
                    spreadType = topic.getSpreadType();
                    // read topic.descbe
                    topicDescription = topic.getDescbe();
                }

                // read (topic.spreadType) == (2)
                getTopicSpreadTypeTopicEmbed2 = (spreadType) == (2);
            if((dirtyFlags & 0x50L) != 0) {
                if(getTopicSpreadTypeTopicEmbed2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read (topic.spreadType) == (2) ? View.VISIBLE : View.GONE
                topicEmbedVISIBLETopicEmbedGONE = getTopicSpreadTypeTopicEmbed2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (topic.spreadType) == (2) ? View.GONE : View.VISIBLE
                topicEmbedGONETopicEmbedVISIBLE = getTopicSpreadTypeTopicEmbed2 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Computes hasCollected && expanded and reads expanded only when hasCollected is true:
        // true with false gives false, true with true gives true, and false with anything gives
        // false.
        if ((dirtyFlags & 0x43L) != 0) {
            // read hasCollected && expanded
            if (hasCollected) {
                hasCollectedExpanded = expanded;
            }
        }
        // Expanded sets the selected state on three views; the 0x40 bit in the mask re-applies it
        // on a full rebind as well.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapter2.setSelectedState(this.overlay, expanded);
            ViewBindingAdapter2.setSelectedState(this.loadRecyclerView, expanded);
            ViewBindingAdapter2.setSelectedState(this.titleView, expanded);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                this.playerView.setVisibility(topicEmbedVISIBLETopicEmbedGONE);
                // Passes the same view and value to VdsAgent right after the real visibility call;
                // the cover image change below is not passed on this way.
                VdsAgent.onSetViewVisibility(this.playerView, topicEmbedVISIBLETopicEmbedGONE);
                this.coverImage.setVisibility(topicEmbedGONETopicEmbedVISIBLE);

            // Written in the same pass as the visibility, so any topic change also refreshes the
            // text.
            TextViewBindingAdapter.setText(this.descriptionView, topicDescription);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The empty view is selected only when both hasCollected and expanded are true.
            ViewBindingAdapter2.setSelectedState(this.emptyView, hasCollectedExpanded);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the full-rebind bit reaches this, so fake bold is applied on the first pass and
            // after invalidateAll, not on each topic change.
            BindingAdapters.fakeBold(this.descriptionView, java.lang.Boolean.TRUE);
        }
    }
}
