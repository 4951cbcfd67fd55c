/*
 * Binds one community item by keeping a bitmask of changed inputs. When the framework runs
 * executeBindings, only the views whose inputs changed are rewritten. Each setter stores its
 * value, sets its bit, notifies observers and requests a rebind, while invalidateAll sets a
 * catch-all bit instead. The three included layouts are child bindings: their changes arrive in
 * onFieldChange, invalidation and the lifecycle owner are forwarded to them, and they are executed
 * after this item's own views. mDirtyFlags is the shared state, and every method that touches it
 * does so under synchronized(this).
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;

public class ItemCommunityNimBindingImpl extends ItemCommunityNimBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills 11 slots. The indexes below must agree with the casts in the
        // three-argument constructor, or a cast fails at construction.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root, contains the emoji reply include, which is stored in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_emoji_reply"},
            new int[] {9},
            new int[] {2131559227});
        // Slot 1, the content row, contains two includes, stored in slots 7 and 8 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_community_content", "layout_vote_content_nim"},
            new int[] {7, 8},
            new int[] {2131559242,
                2131559348});
        sViewsWithIds = new SparseIntArray();
        // A view located by its id rather than by a binding tag. It lands in slot 10, which the
        // constructor casts to divider.
        sViewsWithIds.put(2131365764, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Space spacer;

    /**
     * Walks the inflated tree once to fill a slot array, then hands that array to the main
     * constructor.
     */
    public ItemCommunityNimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemCommunityNimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: ids 0, 1 and 2 in onFieldChange, one per
        // included binding.
        super(bindingComponent, root, 3
            , (com.dalsalor.yiyuan.databinding.LayoutBottomEmojiReplyBinding) bindings[9]
            , (com.dalsalor.yiyuan.databinding.LayoutCommunityContentBinding) bindings[7]
            , (com.dalsalor.yiyuan.databinding.LayoutVoteContentNimBinding) bindings[8]
            , (LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Makes this object the container of each child, so that a child's rebind request is
        // routed through this binding.
        setContainedBinding(this.emojiReply);
        setContainedBinding(this.communityContent);
        setContainedBinding(this.voteContent);
        // Clears the marker tags mapBindings used to find the views. divider, found by id, is not
        // cleared.
        this.contentRow.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.spacer = (Space) bindings[6];
        this.spacer.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would stay empty until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is one bit above the ten mapped flags, and it replaces the all-ones start
                // value. Every check in executeBindings includes 0x800, so a full invalidation
                // rewrites every view.
                mDirtyFlags = 0x800L;
        }
        // Each child gets its own full invalidation, because this object's catch-all bit does not
        // cover the children's variables.
        communityContent.invalidateAll();
        voteContent.invalidateAll();
        emojiReply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (communityContent.hasPendingBindings()) {
            return true;
        }
        if (voteContent.hasPendingBindings()) {
            return true;
        }
        if (emojiReply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An unlisted id returns false, so the caller can tell the
        // variable is not part of this layout. A value of the wrong type fails at the cast. A null
        // for showContent or showEmoji fails when it is unboxed to boolean.
        boolean variableSet = true;
        if (49 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            setSubtitle((String) variable);
        }
        else if (204 == variableId) {
            setPinned((Boolean) variable);
        }
        else if (65 == variableId) {
            setLiked((Boolean) variable);
        }
        else if (96 == variableId) {
            setVoteEnabled((Boolean) variable);
        }
        else if (108 == variableId) {
            setTime((String) variable);
        }
        else if (86 == variableId) {
            setShowContent((boolean) variable);
        }
        else if (79 == variableId) {
            setShowEmoji((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Example: setTitle("a") sets 0x80. executeBindings then finds dirtyFlags & 0x880
            // nonzero and writes titleView, while views whose masks lack 0x80 stay untouched. The
            // other setters follow the same order: store, flag, notify, rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        // The rebind runs later rather than here, so several setters called in a row share one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setVoteEnabled(@Nullable Boolean VoteEnabled) {
        this.voteEnabled = VoteEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public void setLiked(@Nullable Boolean Liked) {
        this.liked = Liked;
    }

    @Override
    public void setPinned(@Nullable Boolean Pinned) {
        this.pinned = Pinned;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void setShowEmoji(boolean ShowEmoji) {
        this.showEmoji = ShowEmoji;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setShowContent(boolean ShowContent) {
        this.showContent = ShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same lifecycle owner, so anything they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        communityContent.setLifecycleOwner(lifecycleOwner);
        voteContent.setLifecycleOwner(lifecycleOwner);
        emojiReply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmojiReply((com.dalsalor.yiyuan.databinding.LayoutBottomEmojiReplyBinding) object, fieldId);
            case 1 :
                return onChangeVoteContent((com.dalsalor.yiyuan.databinding.LayoutVoteContentNimBinding) object, fieldId);
            case 2 :
                return onChangeCommunityContent((com.dalsalor.yiyuan.databinding.LayoutCommunityContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this child's bit. Any other field id is ignored and reported as
     * unhandled. The two handlers below follow the same rule.
     */
    public final boolean onChangeEmojiReply(LayoutBottomEmojiReplyBinding EmojiReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoteContent(LayoutVoteContentNimBinding VoteContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommunityContent(LayoutCommunityContentBinding CommunityContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs while the views are being
        // written therefore sets a fresh bit and gets a later pass of its own, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one snapshot.
        boolean showEmoji = this.showEmoji;
        java.lang.Boolean voteEnabled = this.voteEnabled;
        java.lang.String time = this.time;
        boolean showContent = this.showContent;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean pinned = this.pinned;

        boolean pinnedValue = false;
        // pinned is unboxed only when its bit (0x200) or the catch-all bit is set. safeUnbox turns
        // null into false, so an unset pinned is treated as false.
        if ((dirtyFlags & 0xa00) != 0) {
            pinnedValue = safeUnbox(pinned);
        }
        // Each mask pairs the catch-all bit with one input's bit. For example, 0x808 is 0x800 |
        // 0x8, the showEmoji bit.
        if ((dirtyFlags & 0x808) != 0) {
            this.emojiReply.setShowEmoji(showEmoji);
        }
        if ((dirtyFlags & 0x840) != 0) {
            this.emojiReply.setShowText(showContent);
        }
        if ((dirtyFlags & 0x810) != 0) {
            // voteEnabled is passed on boxed, so a null reaches the child as null.
            this.communityContent.setShowBest(voteEnabled);
        }
        if ((dirtyFlags & 0xa00) != 0) {
            // Both views get the same pinned value under the same condition, so they are always
            // updated together.
            ViewBindingAdapter2.setVisibility(this.contentLayout, pinnedValue);
            ViewBindingAdapter2.setVisibility(this.spacer, pinnedValue);
        }
        if ((dirtyFlags & 0x820) != 0) {
            TextBindingAdapter.setText(this.timeView, time);
        }
        if ((dirtyFlags & 0x880) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x900) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // The children run after this item's own views, each applying its own pending changes.
        executeBindingsOn(communityContent);
        executeBindingsOn(voteContent);
        executeBindingsOn(emojiReply);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiReply
        flag 1 (0x2L): voteContent
        flag 2 (0x4L): communityContent
        flag 3 (0x8L): showEmoji
        flag 4 (0x10L): voteEnabled
        flag 5 (0x20L): time
        flag 6 (0x40L): showContent
        flag 7 (0x80L): title
        flag 8 (0x100L): subtitle
        flag 9 (0x200L): pinned
    flag mapping end*/
}
