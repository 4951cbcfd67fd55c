/*
 * Binds the chat title layout to a ChartRoomViewModel and an expanded flag using dirty bits.
 * Setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings then snapshots and clears those bits, reads only the view-model fields whose
 * bits are set, and pushes drawables, text, text color and selected state into the views. Bit
 * 0x100 (full invalidate) and bit 0x40 (new view model) reach every view-model group, and 0x80
 * reaches the expanded group. Two included layouts are invalidated, queried and executed together
 * with this binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.yuewan.webgame.R;

public class NimChartTitleBindingImpl extends NimChartTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots; root slot 0 includes two layouts by name, placed into slots 4
        // and 5 with their layout resource ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"red_envelope_top_notification", "common_red_envelope_layout"},
            new int[] {4, 5},
            new int[] {2131559545,
                2131558579});
        // Maps view ids to slots 6 through 12 for views found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364188, 6);
        sViewsWithIds.put(2131361999, 7);
        sViewsWithIds.put(2131364751, 8);
        sViewsWithIds.put(2131363434, 9);
        sViewsWithIds.put(2131364883, 10);
        sViewsWithIds.put(2131363856, 11);
        sViewsWithIds.put(2131362708, 12);
    }

    public NimChartTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-element array that the next
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public NimChartTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sizes the listener table for local ids 0–4 used by onFieldChange; each slot index
        // here must match the tables above, for example slot 7 becomes backIcon and slot 12
        // frameContainer.
        super(bindingComponent, root, 5
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[11]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[8]
            , (CommonRedEnvelopeLayoutBinding) bindings[5]
            , (RedEnvelopeTopNotificationBinding) bindings[4]
            , (TextView) bindings[10]
            );
        // Slots 0–3 are found through their binding tags; clearing those tags leaves these views
        // untagged after binding.
        this.rootLayout.setTag(null);
        this.moreIcon.setTag(null);
        this.titleText.setTag(null);
        this.messageList.setTag(null);
        // Marks both nested bindings as contained in this one, so their rebind requests are
        // handled through this binding's pass.
        setContainedBinding(this.commonRedEnvelopeLayout);
        setContainedBinding(this.redEnvelopeTopNotification);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without this call no view is filled until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already matches every mask that
                // executeBindings tests against mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings keep their own dirty flags, so each is invalidated separately before
        // the rebind request.
        redEnvelopeTopNotification.invalidateAll();
        commonRedEnvelopeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bind is pending if this binding has any dirty bit set or either nested binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (redEnvelopeTopNotification.hasPendingBindings()) {
            return true;
        }
        if (commonRedEnvelopeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
                // 0x80 reaches only the 0x180 group. For example, setExpanded(true) leaves 0x80,
                // which misses mask 0x156, so no view-model field is reread.
                mDirtyFlags |= 0x80L;
        }
        // 69 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    public void setChartRoomViewModel(@Nullable ChartRoomViewModel chartRoomViewModel) {
        this.mChartRoomViewModel = chartRoomViewModel;
        synchronized(this) {
                // 0x40 falls within each view-model mask (0x142, 0x144 and 0x150), so a new view
                // model rereads all three of its fields and re-registers their listeners.
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 111, 217 and 69 return false. A null value for 111 or 69 throws when it
        // is unboxed to boolean.
        if (111 == variableId) {
            setChecked((boolean) variable);
        }
        else if (217 == variableId) {
            setChartRoomViewModel((ChartRoomViewModel) variable);
        }
        else if (69 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested bindings receive the same owner, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        redEnvelopeTopNotification.setLifecycleOwner(lifecycleOwner);
        commonRedEnvelopeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 1 is replayEnabled, 2
        // is noticeText and 4 is redPointVisible. Returning true, which each handler does only
        // after setting its bit, makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRedEnvelopeLayout((CommonRedEnvelopeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeRedEnvelopeTopNotification((RedEnvelopeTopNotificationBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonRedEnvelopeLayout(CommonRedEnvelopeLayoutBinding CommonRedEnvelopeLayout, int fieldId) {
        // Only field id 0, the whole-object change id, sets bit 0x1; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        // ObservableField.set reports field id 0, so setting replayEnabled sets bit 0x2, which
        // refreshes titleText's drawable and color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Bit 0x4 reaches only the 0x144 group, so a notice text change resets titleText's text
        // without recomputing its drawable or color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRedEnvelopeTopNotification(RedEnvelopeTopNotificationBinding RedEnvelopeTopNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        // Bit 0x10 reaches the 0x150 group, which recomputes titleText's selected state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelSelectedCom_dalsalor_yiyuan_base_view_ViewBindingAdapter_getBackgroundDrawableBackItPropagateToChildrenChatTitleBarCirclePointColorRedTitleBarBackgroundColorAppColor = 0;
        ObservableField<Boolean> viewModelEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetRedPointVisible = false;
        boolean viewModelEmojiEnabled = false;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        ChartRoomViewModel viewModel = mChartRoomViewModel;
        ObservableField<Boolean> viewModelSelected = null;
        Drawable backIconAndroidDrawableTopTrueBackIconAndroidDrawableTopFalse = null;
        boolean expanded = mExpanded;
        Drawable moreIconExpandedDrawableMoreIconExCollapsedDrawable = null;

        // 0x156 is the union of the three view-model masks; it skips every view-model read when
        // only expanded or a nested binding changed.
        if ((dirtyFlags & 0x156L) != 0) {


            if ((dirtyFlags & 0x142L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.replayEnabled
                        viewModelEnabled = viewModel.getReplayEnabled();
                    }
                    // Points listener slot 1 at the current field and drops the old listener when
                    // the view model or field changed or is null.
                    updateRegistration(1, viewModelEnabled);
                    // safeUnbox turns a null field or a null value into false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);


                if ((dirtyFlags & 0x142L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet) {
                            // These high bits only record which branch this pass took; of them,
                            // only 0x1000 is read again further down.
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // replayEnabled true picks the first drawable id and R.color.appColor, while false
                // picks the second ids; both results go to titleText at the 0x142 step.
                backIconAndroidDrawableTopTrueBackIconAndroidDrawableTopFalse = AppCompatResources.getDrawable(titleText.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet ? 2131232129 : 2131232429);
                ViewModelSelectedCom_dalsalor_yiyuan_base_view_ViewBindingAdapter_getBackgroundDrawableBackItPropagateToChildrenChatTitleBarCirclePointColorRedTitleBarBackgroundColorAppColor = ViewDataBinding.getColorFromResource(titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet ? R.color.appColor : 2131100544);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noticeText
                        viewModelTitle = viewModel.getNoticeText();
                    }
                    // Slot 2 watches the notice field; a null view model or field leaves
                    // viewModelTitleGet null, and that null is passed on to setText.
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.noticeText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redPointVisible
                        viewModelSelected = viewModel.getRedPointVisible();
                    }
                    updateRegistration(4, viewModelSelected);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);


                if ((dirtyFlags & 0x150L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                            // 0x1000 is set only when redPointVisible is true in this pass, which
                            // gates the isEmojiEnabled read below.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {



            if ((dirtyFlags & 0x180L) != 0) {
                // For example, expanded true gives moreIcon the first drawable id and false gives
                // it the second.
                if(expanded) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            moreIconExpandedDrawableMoreIconExCollapsedDrawable = AppCompatResources.getDrawable(moreIcon.getContext(), expanded ? 2131232127 : 2131232126);
        }

        // the emoji flag is only read while the red point is visible
        if ((dirtyFlags & 0x1000L) != 0 && viewModel != null) {
            viewModelEmojiEnabled = viewModel.isEmojiEnabled();
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // titleText is selected only when redPointVisible and isEmojiEnabled are both true. A
            // visible point with emoji disabled gives false, and a hidden point gives false
            // without calling isEmojiEnabled.
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetRedPointVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet ? viewModelEmojiEnabled : false;
        }

        if ((dirtyFlags & 0x180L) != 0) {
            // Runs only when expanded changed or after a full invalidate, so changing expanded
            // alone never touches titleText.
            ImageViewBindingAdapter.setImageDrawable(this.moreIcon, moreIconExpandedDrawableMoreIconExCollapsedDrawable);
            ViewBindingAdapter2.setSelectedState(this.messageList, expanded);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The drawable and the text color are applied together because both come from the same
            // replayEnabled value.
            TextViewBindingAdapter.setDrawableStart(this.titleText, backIconAndroidDrawableTopTrueBackIconAndroidDrawableTopFalse);
            this.titleText.setTextColor(ViewModelSelectedCom_dalsalor_yiyuan_base_view_ViewBindingAdapter_getBackgroundDrawableBackItPropagateToChildrenChatTitleBarCirclePointColorRedTitleBarBackgroundColorAppColor);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            ViewBindingAdapter2.setSelectedState(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetRedPointVisible);
        }
        // The nested bindings execute after this binding's views on every pass, even when none of
        // its own bits were set.
        executeBindingsOn(redEnvelopeTopNotification);
        executeBindingsOn(commonRedEnvelopeLayout);
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces that with 0x100 before
     * any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
