/*
 * Binds one topic comment result (a TopicCommentBean result) to a comment row that embeds three
 * included GameInfoCommentImgBinding layouts, and forwards taps on five of its views to a
 * ClickHandler as integer codes. Each setter stores its variable, sets a bit in mDirtyFlags under
 * this object's lock and requests a rebind. executeBindings later takes and clears those bits in
 * one locked step, then refreshes only the views whose inputs changed. Included bindings are
 * invalidated, given the lifecycle owner and executed together with this binding. The handler is
 * looked up when a tap happens, so replacing it needs no view update.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import com.dalsalor.yiyuan.callback.ClickHandler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.yaoyue.release.boxlibrary.R;

import java.util.List;

public class LayoutTopicCommentReplayBindingImpl extends LayoutTopicCommentReplayBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Tells mapBindings where the included layouts sit. The root (index 0) holds one
     * game_info_comment_img include at binding index 13, and the view at index 5 holds two more at
     * 14 and 15. 21 is the total number of slots in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"game_info_comment_img"},
            new int[] {13},
            new int[] {2131558871});
        sIncludes.setIncludes(5, 
            new String[] {"game_info_comment_img", "game_info_comment_img"},
            new int[] {14, 15},
            new int[] {2131558871, 2131558871});
        // Views that have ids but receive no bound values. mapBindings stores them at indices 16
        // to 20, and the constructor reads them from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363519, 16);
        sViewsWithIds.put(2131364344, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(2131363174, 19);
        sViewsWithIds.put(2131363015, 20);
    }
    /**
     * Bits: 0x1/0x2/0x4 mark includeImgList/includeCommentImg1/includeCommentImg2 changes, 0x8 selected, 0x10 commentResult, 0x20
     * expanded, 0x40 listener and 0x80 full rebind. 0x100/0x200 record the collapsed/expanded
     * branch inside one pass.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * All five callbacks are created once in the constructor and attached only during a full
     * rebind. The index each one carries becomes the sourceId seen in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Used when the layout is inflated. mapBindings walks the root view and fills a 21-slot array,
     * using sIncludes and sViewsWithIds to place the included bindings and the id-only views.
     */
    public LayoutTopicCommentReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LayoutTopicCommentReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per included binding watched through
        // onFieldChange. The array indices read here must agree with those in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding) bindings[14]
            , (com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding) bindings[15]
            , (com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (com.dalsalor.common.view.CustomAvatarView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.dalsalor.yiyuan.custom.gameinfo.ListMoreTextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // These views have now been captured from the bindings array, so their tags are reset to
        // null.
        this.llReply.setTag(null);
        this.clComment.setTag(null);
        // Registers each include as a child binding, so that its changes arrive in onFieldChange
        // under local ids 0 to 2.
        setContainedBinding(this.includeCommentImg1);
        setContainedBinding(this.includeCommentImg2);
        setContainedBinding(this.includeImgList);
        this.myAvatar.setTag(null);
        this.ivVicon.setTag(null);
        this.llLike.setTag(null);
        this.llOwnerActions.setTag(null);
        this.tvAgreeNum.setTag(null);
        this.tvReplyCount.setTag(null);
        this.tvNickname.setTag(null);
        this.tvReplay1.setTag(null);
        this.tvReplay2.setTag(null);
        this.tvSelected.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both attaches the click listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeImgList.invalidateAll();
        includeCommentImg1.invalidateAll();
        includeCommentImg2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeImgList.hasPendingBindings()) {
            return true;
        }
        if (includeCommentImg1.hasPendingBindings()) {
            return true;
        }
        if (includeCommentImg2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setLongPressed((Boolean) variable);
        }
        else if (217 == variableId) {
            setItem((com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result) variable);
        }
        else if (151 == variableId) {
            setShowAllReply((Boolean) variable);
        }
        else if (17 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLongPressed(boolean Selected) {
        this.mLongPressed = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result CommentResult) {
        this.mItem = CommentResult;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setShowAllReply(boolean Expanded) {
        this.mShowAllReply = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickHandler Listener) {
        this.mClickHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeImgList.setLifecycleOwner(lifecycleOwner);
        includeCommentImg1.setLifecycleOwner(lifecycleOwner);
        includeCommentImg2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are includeImgList, includeCommentImg1 and includeCommentImg2.
        switch (localFieldId) {
            case 0 :
                return onChangeReply3((com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding) object, fieldId);
            case 1 :
                return onChangeReply1((com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding) object, fieldId);
            case 2 :
                return onChangeReply2((com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, the change that covers the whole included binding, and returns
     * true so the caller treats this binding as dirty. Other field ids leave the flags untouched.
     */
    public final boolean onChangeReply3(com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding Reply3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReply1(com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding Reply1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReply2(com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding Reply2, int fieldId) {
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
        // The pending bits are copied and zeroed in one locked step. A setter that runs during
        // this pass therefore sets bits for the next pass instead of having them erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read outside the lock. A setter that changes one after the snapshot
        // also sets a new bit, so its value will be picked up on the next pass.
        boolean selected = mLongPressed;
        TopicCommentBean.DataPage.Result commentResult = mItem;
        boolean expanded = mShowAllReply;
        String commentResultCreatTimeShow = null;
        String commentResultVIcon = null;
        String commentResultLikeNum = null;
        String commentResultHeadImg = null;
        boolean many = false;
        boolean showVicon = false;
        String commentResultFrameImg = null;
        String commentResultReplyNum = null;
        String commentResultNickname = null;
        boolean showReplyMore = false;

        // 0x90 means the item changed or a full rebind is due. If the item is null, every string
        // stays null and every flag stays false, which blanks the views below.
        if ((dirtyFlags & 0x90L) != 0) {
            List<TopicCommentBean.DataPage.Result.ReplyList> commentResultReplyList = null;
            if (commentResult != null) {
                // read commentResult.creatTimeShow
                commentResultCreatTimeShow = commentResult.getCreatTimeShow();
                // read commentResult.vicon
                commentResultVIcon = commentResult.getVIcon();
                // read commentResult.likeNum
                commentResultLikeNum = commentResult.getLikeNum();
                // read commentResult.headImg
                commentResultHeadImg = commentResult.getHeadImg();
                // read commentResult.showVicon
                showVicon = commentResult.showVicon();
                // read commentResult.replyList
                commentResultReplyList = commentResult.getReplyList();
                // read commentResult.frameImg
                commentResultFrameImg = commentResult.getFrameImg();
                // read commentResult.replyNum
                commentResultReplyNum = String.valueOf(commentResult.getReplyNum());
                // read commentResult.nickname
                commentResultNickname = commentResult.getNickname();
            }
            // The reply count drives two flags. With 0 replies both are false; with 1 reply
            // showReplyMore is true and many is false; with 3 replies both are true.
            int replyListSize = 0;
            if (commentResultReplyList != null) {
                replyListSize = commentResultReplyList.size();
            }
            showReplyMore = replyListSize > 0;
            many = replyListSize > 1;
        }
        // 0x200 marks the expanded branch, in which the oneself flag is read
        if ((dirtyFlags & 0xb0L) != 0) {
            // 0xb0 covers a change to the item, a change to expanded, or a full rebind. Exactly
            // one of the two branch bits is then set, so later steps can test which branch this
            // pass took.
            if(expanded) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        boolean oneself = false;
        // oneself is read only on the expanded branch and only when an item is present; otherwise
        // it stays false.
        if ((dirtyFlags & 0x200L) != 0 && commentResult != null) {
            oneself = commentResult.getOneself();
        }
        // For example, with expanded true and oneself true the owner actions are shown as
        // selected. With expanded false, oneself is never read and the result is false.
        boolean showOwnerActions = (dirtyFlags & 0xb0L) != 0 && expanded && oneself;

        // ivVicon gets two updates: its activated state follows showVicon, and its image is loaded
        // from the vicon URL without a placeholder.
        if ((dirtyFlags & 0x90L) != 0) {
                ViewBindingAdapter2.setViewSelected(this.llReply, showReplyMore);
                com.dalsalor.yiyuan.binding.AvatarBindingAdapter.bindAvatar(this.myAvatar, commentResultHeadImg, commentResultFrameImg);
                ViewBindingAdapter2.setViewActivated(this.ivVicon, showVicon);
                ImageBindingAdapter.bindImagePlaceholder(this.ivVicon, commentResultVIcon, null);
                ViewBindingAdapter2.setViewText(this.tvAgreeNum, commentResultLikeNum);
                ViewBindingAdapter2.setViewText(this.tvReplyCount, commentResultReplyNum);
                TextViewBindingAdapter.setText(this.tvNickname, commentResultNickname);
                ViewBindingAdapter2.setViewSelected(this.tvReplay1, showReplyMore);
                ViewBindingAdapter2.setViewSelected(this.tvReplay2, many);
                TextViewBindingAdapter.setText(this.tvTime, commentResultCreatTimeShow);
        }
        // Listeners are attached only on a full rebind. That is sufficient because the callback
        // objects never change and read mClickHandler only when a tap happens.
        if ((dirtyFlags & 0x80L) != 0) {
                this.clComment.setOnClickListener(mCallback1);
                this.myAvatar.setOnClickListener(mCallback2);
                this.llLike.setOnClickListener(mCallback5);
                this.llOwnerActions.setOnClickListener(mCallback4);
                this.tvNickname.setOnClickListener(mCallback3);
        }
        // Re-evaluated whenever the item or expanded changes, since showOwnerActions depends on
        // both of them.
        if ((dirtyFlags & 0xb0L) != 0) {
                ViewBindingAdapter2.setViewSelected(this.llOwnerActions, showOwnerActions);
        }
        // 0x88 means the long-press flag changed or a full rebind is due.
        if ((dirtyFlags & 0x88L) != 0) {
                ViewBindingAdapter2.setViewSelected(this.tvSelected, selected);
        }
        // The includes run after this binding's own views on every pass, whichever bits were set;
        // each one applies its own pending changes.
        executeBindingsOn(includeImgList);
        executeBindingsOn(includeCommentImg1);
        executeBindingsOn(includeCommentImg2);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each tapped view to the code sent to the handler. clComment (source 1) sends 2,
        // myAvatar (2) sends 4, tvNickname (3) sends 5, llOwnerActions (4) sends 0, and llLike (5)
        // sends 3.
        switch(sourceId) {
            case 5: {
                // listener.onClick(3)
                boolean listenerJavaLangObjectNull = false;
                ClickHandler listener = mClickHandler;

                // With no handler set, the tap is ignored rather than failing. Every case below
                // makes the same check.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(3);
                }
                break;
            }
            case 3: {
                // listener.onClick(5)
                boolean listenerJavaLangObjectNull = false;
                ClickHandler listener = mClickHandler;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(5);
                }
                break;
            }
            case 2: {
                // listener.onClick(4)
                boolean listenerJavaLangObjectNull = false;
                ClickHandler listener = mClickHandler;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(4);
                }
                break;
            }
            case 4: {
                // listener.onClick(0)
                boolean listenerJavaLangObjectNull = false;
                ClickHandler listener = mClickHandler;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(0);
                }
                break;
            }
            case 1: {
                // listener.onClick(2)
                boolean listenerJavaLangObjectNull = false;
                ClickHandler listener = mClickHandler;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(2);
                }
                break;
            }
        }
    }
}
