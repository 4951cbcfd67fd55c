/*
 * Concrete binding for the message-reply layout. It locates twelve views and fills the like-count
 * and reply-count texts from the bound data object. setReplayData marks bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings clears the flags under the lock, then reads both count strings
 * once and writes them to the two texts.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.game.sdk.R;

public class ActMessageReplayBindingImpl extends ActMessageReplayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 are found by ID. Slots 1 and 2, the reply and like count texts, are the
        // bound views, and the library locates them through layout tags instead.
        sViewsWithIds.put(2131364740, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(2131363083, 5);
        sViewsWithIds.put(2131364428, 6);
        sViewsWithIds.put(2131362160, 7);
        sViewsWithIds.put(2131362211, 8);
        sViewsWithIds.put(2131365120, 9);
        sViewsWithIds.put(2131363174, 10);
        sViewsWithIds.put(2131363015, 11);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActMessageReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, two tagged texts and nine ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActMessageReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[6]
            , (TitleLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the two bound texts.
        this.likeCountText.setTag(null);
        this.replayCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask below includes, so both texts
                // are refreshed.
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
        // Only id 217 is handled; any other id returns false and changes nothing. A value that is
        // not a MessageReplayBean.Data throws ClassCastException.
        if (217 == variableId) {
            setReplayData((MessageReplayBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplayData(@Nullable MessageReplayBean.Data ReplayData) {
        // The field is written before the dirty bit is set, so the next pass sees the new object.
        this.mReplayData = ReplayData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock. A setter that runs during this pass sets
        // its bit again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both texts come from the same object even if the setter runs
        // midway.
        MessageReplayBean.Data replayData = mReplayData;
        String replayDataLikeCountStr = null;
        String replayDataReplayCountStr = null;

        // Mask 0x3 covers a new data object (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When replayData is null, both strings stay null and the texts are set to null.
                // Otherwise, counts of "12" likes and "3" replies put "12" in likeCountText and
                // "3" in replayCountText.
                if (replayData != null) {
                    // read replayData.replayCountStr
                    replayDataReplayCountStr = replayData.getReplayCountStr();
                    // read replayData.likeCountStr
                    replayDataLikeCountStr = replayData.getLikeCountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.likeCountText, replayDataLikeCountStr);
            TextViewBindingAdapter.setText(this.replayCountText, replayDataReplayCountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replayData
        flag 1 (0x2L): null
    flag mapping end*/
}
