/*
 * Concrete binding for the my-game info item: it maps the inflated view tree into slots, wires two
 * included layouts as child bindings, and pushes the game result and time text down to them.
 * Setters record a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * the flags under the lock, forwards only the values whose bits are set, and then runs the
 * children's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * both children, so the item acts as one unit.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.R;

public class ItemMyGameInfoBindingImpl extends ItemMyGameInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. The view in slot 1 holds the top include, which is bound into slot
        // 3, and the view in slot 2 holds the playing-time include, bound into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_my_game_top_merge"},
            new int[] {3},
            new int[] {R.layout.item_my_game_top_merge});
        sIncludes.setIncludes(2, 
            new String[] {"my_playing_game_time_merge"},
            new int[] {4},
            new int[] {R.layout.my_playing_game_time_merge});
        // Views found by resource id rather than by tag, each paired with the slot from 5 to 9
        // that it fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365267, 5);
        sViewsWithIds.put(2131363740, 6);
        sViewsWithIds.put(2131363863, 7);
        sViewsWithIds.put(2131364320, 8);
        sViewsWithIds.put(2131362304, 9);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemMyGameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the next constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMyGameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two nested bindings observed as local fields 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (com.dalsalor.yiyuan.databinding.MyPlayingGameTimeMergeBinding) bindings[4]
            , (com.dalsalor.yiyuan.databinding.ItemMyGameTopMergeBinding) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to mark bound views for mapBindings.
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.playingTimeBinding);
        setContainedBinding(this.topBinding);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes both variables even if
        // neither was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 falls inside both masks in executeBindings, so
                // both values are forwarded.
                mDirtyFlags = 0x10L;
        }
        topBinding.invalidateAll();
        playingTimeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (playingTimeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched numerically; an unknown id returns false and changes nothing.
        if (217 == variableId) {
            setGameResult((com.dalsalor.yiyuan.bean.game.MyGameResult) variable);
        }
        else if (123 == variableId) {
            setTimeText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameResult(@Nullable com.dalsalor.yiyuan.bean.game.MyGameResult GameResult) {
        this.mGameResult = GameResult;
        synchronized(this) {
            // Example: only bit 0x4 set gives 0x4 & 0x14 nonzero, so the top binding gets the
            // result, while 0x4 & 0x18 is zero, so the time text is not resent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setTimeText(@Nullable java.lang.String TimeText) {
        this.mTimeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        playingTimeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBinding((com.dalsalor.yiyuan.databinding.ItemMyGameTopMergeBinding) object, fieldId);
            case 1 :
                return onChangePlayingTimeBinding((com.dalsalor.yiyuan.databinding.MyPlayingGameTimeMergeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBinding(com.dalsalor.yiyuan.databinding.ItemMyGameTopMergeBinding TopBinding, int fieldId) {
        // Only a whole-object change of the child sets a bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings never tests 0x1 or 0x2. These bits only keep
                    // hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayingTimeBinding(com.dalsalor.yiyuan.databinding.MyPlayingGameTimeMergeBinding PlayingTimeBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter racing with this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.game.MyGameResult gameResult = mGameResult;
        java.lang.String timeText = mTimeText;
        // 0x18 is the time-text bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x18L) != 0) {
            this.playingTimeBinding.setTimeText(timeText);
        }
        // 0x14 is the game-result bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x14L) != 0) {
            this.topBinding.setGameResult(gameResult);
        }
        // The children run after their inputs are set, so they see this pass's values.
        executeBindingsOn(topBinding);
        executeBindingsOn(playingTimeBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBinding
        flag 1 (0x2L): playingTimeBinding
        flag 2 (0x4L): gameResult
        flag 3 (0x8L): timeText
        flag 4 (0x10L): null
    flag mapping end*/
}
