/*
 * Binds the main screen: it locates the layout's views, keeps a bit mask of which bindable values
 * changed, and updates only the affected views when executeBindings runs. Each setter writes its
 * field, ORs one bit into mDirtyFlags under the object lock, fires notifyPropertyChanged with the
 * matching id and calls requestRebind. executeBindings takes and clears the mask atomically, reads
 * the six fields and derives booleans such as !expanded or tab-index equality. It pushes these to
 * views through ViewBindingAdapter2.setVisibleFlag, BindingAdapters.fakeBold and
 * TextViewBindingAdapter.setText. The 0x40 bit set by invalidateAll is part of every mask tested,
 * so a full invalidation refreshes every bound view.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the 41-entry array that mapBindings returns. Slots
     * 12 to 40 are found this way, while slots 0 to 11 are the views whose tags the constructor
     * clears and that executeBindings writes to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362696, 12);
        sViewsWithIds.put(2131362113, 13);
        sViewsWithIds.put(2131361929, 14);
        sViewsWithIds.put(2131361935, 15);
        sViewsWithIds.put(2131362858, 16);
        sViewsWithIds.put(2131362859, 17);
        sViewsWithIds.put(2131363524, 18);
        sViewsWithIds.put(2131363148, 19);
        sViewsWithIds.put(2131363454, 20);
        sViewsWithIds.put(2131363056, 21);
        sViewsWithIds.put(2131362786, 22);
        sViewsWithIds.put(2131362032, 23);
        sViewsWithIds.put(2131363008, 24);
        sViewsWithIds.put(2131365610, 25);
        sViewsWithIds.put(2131361923, 26);
        sViewsWithIds.put(2131365545, 27);
        sViewsWithIds.put(2131363602, 28);
        sViewsWithIds.put(2131362729, 29);
        sViewsWithIds.put(2131363495, 30);
        sViewsWithIds.put(2131362728, 31);
        sViewsWithIds.put(2131363123, 32);
        sViewsWithIds.put(2131365769, 33);
        sViewsWithIds.put(2131362274, 34);
        sViewsWithIds.put(2131364448, 35);
        sViewsWithIds.put(2131362313, 36);
        sViewsWithIds.put(2131361936, 37);
        sViewsWithIds.put(2131362161, 38);
        sViewsWithIds.put(2131362886, 39);
        sViewsWithIds.put(2131362311, 40);
    }
    /* dirty flags:
        0x1L expanded, 0x2L tabIndex, 0x4L title, 0x8L selected,
        0x10L showDivider, 0x20L subtitle, 0x40L invalidate all,
        0x80L selected is false, 0x100L selected is true */
    public long mDirtyFlags = -1L;
    /**
     * These four bound views have no field in ActivityMainBinding; they are kept here because
     * executeBindings sets their text or visibility.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final android.view.View mboundView9;

    /**
     * mapBindings walks root once and fills an array of 41 slots; the overloaded constructor then
     * takes each view by index.
     */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The index order in the super call must follow the parent constructor's parameter order,
     * because each cast fills one specific field. Swapping two indices either throws
     * ClassCastException or wires the wrong view.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[26]
            , (androidx.legacy.widget.Space) bindings[14]
            , (androidx.legacy.widget.Space) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.dalsalor.yiyuan.custom.ImageMarqueeView) bindings[39]
            , (com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView) bindings[24]
            , (com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView) bindings[21]
            , (com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView) bindings[32]
            , (com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView) bindings[19]
            , (com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.dalsalor.yiyuan.custom.ImageMarqueeView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            );
        // Tags are cleared on the twelve bound views in slots 0 to 11 only after super has
        // assigned the fields used here.
        this.fancyImageLayout.setTag(null);
        this.iv4.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.money.setTag(null);
        this.money1.setTag(null);
        this.money2.setTag(null);
        this.money3.setTag(null);
        this.money4.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x40 and requests the first rebind, so every view gets
        // its starting values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (191 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (134 == variableId) {
            setTabIndex((int) variable);
        }
        else if (211 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setSelected((boolean) variable);
        }
        else if (220 == variableId) {
            setShowDivider((boolean) variable);
        }
        else if (20 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(int TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them erased here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six fields are read after the lock is released, but each derived value below is
        // computed only when its mask matches.
        boolean expanded = mExpanded;
        int tabIndex = mTabIndex;
        java.lang.String title = mTitle;
        boolean selected = mSelected;
        boolean showDivider = mShowDivider;
        java.lang.String subtitle = mSubtitle;

        // read !expanded
        boolean notExpanded = (dirtyFlags & 0x41L) != 0 ? !expanded : false;

        // One tabIndex bit covers all five equality flags. For example, tabIndex 3 sets only
        // tabIndexCount3, and a value outside 0 to 4 leaves all five false.
        boolean tabIndexCount2;
        boolean tabIndexCount3;
        boolean tabIndexCount;
        boolean tabIndexCount4;
        boolean tabIndexCount5;
        if ((dirtyFlags & 0x42L) != 0) {
            tabIndexCount2 = (tabIndex)==(2);
            tabIndexCount3 = (tabIndex)==(3);
            tabIndexCount = (tabIndex)==(0);
            tabIndexCount4 = (tabIndex)==(4);
            tabIndexCount5 = (tabIndex)==(1);
        }
        else {
            tabIndexCount4 = false;
            tabIndexCount5 = false;
            tabIndexCount3 = false;
            tabIndexCount = false;
            tabIndexCount2 = false;
        }

        boolean titleJavaLangStringNull;
        boolean titleBoolTrueVisibleInvisible;
        // TextUtils.isEmpty treats both null and "" as empty; the negation becomes the title
        // view's visibility flag.
        if ((dirtyFlags & 0x44L) != 0) {
            // read TextUtils.isEmpty(title)
            titleJavaLangStringNull = TextUtils.isEmpty(title);
            // read !TextUtils.isEmpty(title)
            titleBoolTrueVisibleInvisible = !titleJavaLangStringNull;
        }
        else {
            titleJavaLangStringNull = false;
            titleBoolTrueVisibleInvisible = false;
        }

        // When selected, title or invalidate-all changed, records the current selected value as
        // bit 0x100 (true) or 0x80 (false). These bits go into the local copy only and never reach
        // mDirtyFlags.
        if ((dirtyFlags & 0x4cL) != 0) {
            if((dirtyFlags & 0x4cL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // read !TextUtils.isEmpty(subtitle)
        boolean subtitleJavaLangStringNull = (dirtyFlags & 0x60L) != 0 ? !TextUtils.isEmpty(subtitle) : false;
        // With 0x100 set, the title is tested again even if its own bit is clear, so changing only
        // selected still sees the current title; otherwise the earlier result is reused. Example:
        // selected=true, title=null and only 0x8 dirty give titleEmpty true, so mboundView9's flag
        // becomes true.
        boolean titleEmpty = (dirtyFlags & 0x100L) != 0 ? TextUtils.isEmpty(title) : titleJavaLangStringNull;
        // read selected ? TextUtils.isEmpty(title) : false
        boolean selectedAndTitleEmpty = (dirtyFlags & 0x4cL) != 0 ? selected ? titleEmpty : false : false;

        // expanded drives two opposite flags: true gives iv4 false and ivIcon true, and false
        // gives the reverse.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapter2.setVisibleFlag(this.iv4, notExpanded);
            ViewBindingAdapter2.setVisibleFlag(this.ivIcon, expanded);
        }
        // The title text and its visibility flag are always set together, so a null title also
        // gives the flag false.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, title);
            ViewBindingAdapter2.setVisibleFlag(this.mboundView11, titleBoolTrueVisibleInvisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
            ViewBindingAdapter2.setVisibleFlag(this.mboundView3, subtitleJavaLangStringNull);
        }
        // mboundView7's flag copies showDivider directly.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapter2.setVisibleFlag(this.mboundView7, showDivider);
        }
        // The flag is true only when selected is true and the title is null or empty.
        if ((dirtyFlags & 0x4cL) != 0) {
            ViewBindingAdapter2.setVisibleFlag(this.mboundView9, selectedAndTitleEmpty);
        }
        // Index-to-view mapping is 1 to money, 4 to money1, 3 to money2, 0 to money3 and 2 to
        // money4. Exactly one view gets true when the index is between 0 and 4.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.fakeBold(this.money, tabIndexCount5);
            BindingAdapters.fakeBold(this.money1, tabIndexCount4);
            BindingAdapters.fakeBold(this.money2, tabIndexCount3);
            BindingAdapters.fakeBold(this.money3, tabIndexCount);
            BindingAdapters.fakeBold(this.money4, tabIndexCount2);
        }
    }
}
