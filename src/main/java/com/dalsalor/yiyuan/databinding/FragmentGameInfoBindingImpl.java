/*
 * Connects the game-info fragment's view tree to one DataBean and to six included layout bindings.
 * Construction maps the inflated views into a 14-slot array, hands them to the superclass,
 * registers each include as a contained binding and marks everything dirty. Setting data, or a
 * change reported by an include, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, pushes data into includeGameInfo when the data or all bit is
 * set, and then runs every include's pending bindings. Every read and write of mDirtyFlags in this
 * class happens inside synchronized(this), so setters and the rebind pass do not lose each other's
 * bits.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the game-info fragment layout. It holds six included sub-bindings and one variable, data,
 * which is passed down only to includeGameInfo.
 */
public class FragmentGameInfoBindingImpl extends FragmentGameInfoBinding {

    /**
     * Static, so every instance shares it; mapBindings reads it to know which layouts to inflate
     * as nested bindings and which slots receive them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static table from view id to slot index, read by mapBindings for every instance.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 14 slots, the same count mapBindings gets below. The six includes sit in slots
        // 2-7 and are all nested under slot 1, the LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"gameinfo_item", "layout_game_info_exclusive_welfare", "layout_game_info_online_welfare", "layout_game_info_play_evaluate", "layout_game_info_forum", "layout_game_info_bottom_recomm"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.dalsalor.yiyuan.R.layout.gameinfo_item, com.dalsalor.yiyuan.R.layout.layout_game_info_exclusive_welfare, com.dalsalor.yiyuan.R.layout.layout_game_info_online_welfare, com.dalsalor.yiyuan.R.layout.layout_game_info_play_evaluate, com.dalsalor.yiyuan.R.layout.layout_game_info_forum, com.dalsalor.yiyuan.R.layout.layout_game_info_bottom_recomm});
        // Slots 8-13 are views found by id. Slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.scroll_view, 8);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.root_layout, 9);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.bannerRecyclerView, 10);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.bannerShadow, 11);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.mGameTypesLayout, 12);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.view_header_bg, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout5;

    /**
     * Builds the 14-slot bindings array from root with the shared tables, then hands it to the
     * array constructor.
     */
    public FragmentGameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentGameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 gives one observed field per include, matching the six localFieldId
        // cases in onFieldChange. Each cast assumes mapBindings put the matching type in that
        // slot, for example a FragmentContainerView in slot 12.
        super(bindingComponent, root, 6
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoBottomRecommBinding) bindings[7]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoExclusiveWelfareBinding) bindings[3]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoForumBinding) bindings[6]
            , (com.dalsalor.yiyuan.databinding.GameinfoItemBinding) bindings[2]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoOnlineWelfareBinding) bindings[4]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoPlayEvaluateBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dalsalor.yiyuan.main.game.view.GameInfoBannerRecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dalsalor.common.view.ObservableScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Makes this binding the container of each include, so rebind requests from an include are
        // routed through this binding.
        setContainedBinding(this.includeGameRelate);
        setContainedBinding(this.includeExclusiveWelfare);
        setContainedBinding(this.includeForum);
        setContainedBinding(this.includeGameInfo);
        setContainedBinding(this.includeWelfare);
        setContainedBinding(this.includeCommentTab);
        // The tags were needed only while mapBindings located these views, so they are cleared
        // here.
        this.secondLayout.setTag(null);
        this.rootLayout5 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout5.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // mDirtyFlags starts as all ones; this narrows it to the all bit 0x80 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the "all" bit. executeBindings masks with 0xc0, so this alone forces
                // includeGameInfo.setData.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated as well, because executeBindings only runs their pending
        // bindings and would leave them unbound otherwise.
        includeGameInfo.invalidateAll();
        includeExclusiveWelfare.invalidateAll();
        includeWelfare.invalidateAll();
        includeCommentTab.invalidateAll();
        includeForum.invalidateAll();
        includeGameRelate.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are non-zero or any include reports pending
     * work, checked in that order. Returns false only when all seven are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGameInfo.hasPendingBindings()) {
            return true;
        }
        if (includeExclusiveWelfare.hasPendingBindings()) {
            return true;
        }
        if (includeWelfare.hasPendingBindings()) {
            return true;
        }
        if (includeCommentTab.hasPendingBindings()) {
            return true;
        }
        if (includeForum.hasPendingBindings()) {
            return true;
        }
        if (includeGameRelate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 40 is handled, and it routes to setData. The cast throws ClassCastException
     * for a non-null object that is not a DataBean. Any other id returns false, telling the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is stored before bit 0x40 is set, so any pass that sees the bit reads the new value.
     * notifyPropertyChanged(40) informs observers of this binding, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to every include, so observations inside them follow this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGameInfo.setLifecycleOwner(lifecycleOwner);
        includeExclusiveWelfare.setLifecycleOwner(lifecycleOwner);
        includeWelfare.setLifecycleOwner(lifecycleOwner);
        includeCommentTab.setLifecycleOwner(lifecycleOwner);
        includeForum.setLifecycleOwner(lifecycleOwner);
        includeGameRelate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId names the include that changed: 0 online welfare, 1 forum, 2 play evaluate, 3
     * exclusive welfare, 4 bottom recomm, 5 game info item. Any other id returns false. The result
     * reports whether a dirty bit was set, which decides whether a rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineWelfare((com.dalsalor.yiyuan.databinding.LayoutGameInfoOnlineWelfareBinding) object, fieldId);
            case 1 :
                return onChangeForum((com.dalsalor.yiyuan.databinding.LayoutGameInfoForumBinding) object, fieldId);
            case 2 :
                return onChangePlayEvaluate((com.dalsalor.yiyuan.databinding.LayoutGameInfoPlayEvaluateBinding) object, fieldId);
            case 3 :
                return onChangeExclusiveWelfare((com.dalsalor.yiyuan.databinding.LayoutGameInfoExclusiveWelfareBinding) object, fieldId);
            case 4 :
                return onChangeBottomRecomm((com.dalsalor.yiyuan.databinding.LayoutGameInfoBottomRecommBinding) object, fieldId);
            case 5 :
                return onChangeGameInfoItem((com.dalsalor.yiyuan.databinding.GameinfoItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other field id leaves the flags alone and returns false.
     * The five methods below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    public final boolean onChangeOnlineWelfare(com.dalsalor.yiyuan.databinding.LayoutGameInfoOnlineWelfareBinding OnlineWelfare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeForum(com.dalsalor.yiyuan.databinding.LayoutGameInfoForumBinding Forum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayEvaluate(com.dalsalor.yiyuan.databinding.LayoutGameInfoPlayEvaluateBinding PlayEvaluate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExclusiveWelfare(com.dalsalor.yiyuan.databinding.LayoutGameInfoExclusiveWelfareBinding ExclusiveWelfare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomRecomm(com.dalsalor.yiyuan.databinding.LayoutGameInfoBottomRecommBinding BottomRecomm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGameInfoItem(com.dalsalor.yiyuan.databinding.GameinfoItemBinding GameInfoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under one lock means a change arriving during this pass sets a
     * fresh bit and produces another pass, instead of being wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean data = mData;

        // Example: setData(x) leaves 0x40, and 0x40 & 0xc0 = 0x40, so x is pushed down. After only
        // onChangeForum the flags are 0x2, and 0x2 & 0xc0 = 0, so includeGameInfo keeps its
        // current data.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.includeGameInfo.setData(data);
        }
        // Runs after setData, so includeGameInfo binds the new value in this same pass.
        executeBindingsOn(includeGameInfo);
        executeBindingsOn(includeExclusiveWelfare);
        executeBindingsOn(includeWelfare);
        executeBindingsOn(includeCommentTab);
        executeBindingsOn(includeForum);
        executeBindingsOn(includeGameRelate);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeWelfare
        flag 1 (0x2L): includeForum
        flag 2 (0x4L): includeCommentTab
        flag 3 (0x8L): includeExclusiveWelfare
        flag 4 (0x10L): includeGameRelate
        flag 5 (0x20L): includeGameInfo
        flag 6 (0x40L): data
        flag 7 (0x80L): all
    flag mapping end*/
}
