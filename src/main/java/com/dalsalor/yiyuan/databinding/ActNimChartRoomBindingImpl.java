/*
 * Binds a chat room screen's views to a ChartRoomViewModel through the Android data binding
 * runtime. The constructor maps the inflated layout into fourteen slots, gives them to the
 * superclass, and calls invalidateAll so the first executeBindings pass refreshes everything.
 * Observable fields of the view model and three included bindings report changes through
 * onFieldChange, which sets bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the object lock and updates only the views whose masks match. The included bindings share the
 * lifecycle owner and run their own bindings after this one's views are updated.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActNimChartRoomBindingImpl extends ActNimChartRoomBinding {

    /**
     * Fourteen slots: 0 to 3 are the root and tagged views, 4 to 6 hold the included bindings, and
     * 7 to 13 hold views found by id through sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The two named layouts are included inside the view in slot 1, and their bindings land in
        // slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"nim_chart_input_bar", "layout_game_recommend_msg"},
            new int[] {4, 5},
            new int[] {2131559416,
                2131559281});
        // The view in slot 3 holds one included layout, whose binding lands in slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"nim_chart_bottom"},
            new int[] {6},
            new int[] {2131559414});
        // Each key is a view id and each value is the slot where mapBindings stores that view; the
        // constructor reads those slots back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363059, 7);
        sViewsWithIds.put(2131364470, 8);
        sViewsWithIds.put(2131363471, 9);
        sViewsWithIds.put(2131363712, 10);
        sViewsWithIds.put(2131363713, 11);
        sViewsWithIds.put(2131362363, 12);
        sViewsWithIds.put(2131362362, 13);
    }

    /**
     * mapBindings walks the root view and returns the fourteen-slot array that the other
     * constructor casts.
     */
    public ActNimChartRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes here must follow the superclass constructor's parameter order: a mismatched
     * index either fails the cast or binds the wrong view. The 5 is the number of local field ids,
     * matching the five cases in onFieldChange.
     */
    public ActNimChartRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalor.yiyuan.custom.EdgeTransparentLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.yiyuan.databinding.NimChartBottomBinding) bindings[6]
            , (com.dalsalor.yiyuan.databinding.NimChartInputBarBinding) bindings[4]
            , (android.widget.Space) bindings[8]
            );
        // setContainedBinding links each included binding to this one, and setTag(null) clears the
        // tags that mapBindings used to locate these views.
        setContainedBinding(this.marqueeText);
        this.bottomLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.chartBottom);
        setContainedBinding(this.inputBar);
        setRootTag(root);
        // This runs after the field initializer has set every bit. It narrows mDirtyFlags to flag
        // 6, which still matches every mask in executeBindings, so the first pass binds
        // everything.
        invalidateAll();
    }

    /**
     * Flag 6 belongs to every mask in executeBindings, so setting only that flag forces a full
     * refresh. The included bindings are invalidated separately because they keep their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        inputBar.invalidateAll();
        marqueeText.invalidateAll();
        chartBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then asks each included binding, so a
     * pending change anywhere below this binding reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputBar.hasPendingBindings()) {
            return true;
        }
        if (marqueeText.hasPendingBindings()) {
            return true;
        }
        if (chartBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 217 is handled, and it is the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (217 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 5 (0x20) is in every mask. A new view model, or null, therefore re-reads both
     * observable fields, moves the listeners to them and passes the model to marqueeText on the
     * next pass.
     */
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    /**
     * Gives the same owner to all three included bindings so they follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputBar.setLifecycleOwner(lifecycleOwner);
        marqueeText.setLifecycleOwner(lifecycleOwner);
        chartBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration or held by an included binding. Each
     * handler sets one dirty bit and returns true only for fieldId 0, which makes the runtime
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMarqueeTextChanged((com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding) object, fieldId);
            case 1 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChartBottomChanged((com.dalsalor.yiyuan.databinding.NimChartBottomBinding) object, fieldId);
            case 3 :
                return onFlagFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onInputBarChanged((com.dalsalor.yiyuan.databinding.NimChartInputBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Flags 0, 2 and 4, set by the included-binding handlers, are outside every mask in
     * executeBindings. They only mark this binding as pending; the included bindings refresh
     * themselves through executeBindingsOn.
     */
    public final boolean onChartBottomChanged(com.dalsalor.yiyuan.databinding.NimChartBottomBinding ChartBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: noticeText changes and bit 0x2 is set. 0x2 & 0x6a and 0x2 & 0x62 are nonzero, but
     * 0x2 & 0x68 and 0x2 & 0x60 are zero, so only titleText's text is updated.
     */
    public final boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onInputBarChanged(com.dalsalor.yiyuan.databinding.NimChartInputBarBinding InputBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMarqueeTextChanged(com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding MarqueeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is contained only in the 0x6a and 0x68 masks, so only the redPointVisible read and
     * the setFlagEnabled call run.
     */
    public final boolean onFlagFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing mDirtyFlags inside the lock means a change that arrives during this
        // pass sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> textField = null;
        boolean flagFieldGet = false;
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> flagField = null;
        java.lang.Boolean flagFieldGetBoxed1 = null;

        // 0x6a is flags 1, 3, 5 and 6, so the view model's fields are read only when noticeText,
        // redPointVisible or the view model changes, or after a full invalidation.
        if ((dirtyFlags & 0x6aL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noticeText
                        textField = viewModel.getNoticeText();
                    }
                    // Registers noticeText under local id 1 so that its changes reach
                    // onTextFieldChanged. Passing null, as happens with a null view model, drops
                    // the listener on the previous field.
                    updateRegistration(1, textField);


                    if (textField != null) {
                        // read viewModel.noticeText.get()
                        textFieldGet = textField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.redPointVisible
                        flagField = viewModel.getRedPointVisible();
                    }
                    // Local id 3 ties redPointVisible to onFlagFieldChanged, which sets bit 0x8.
                    updateRegistration(3, flagField);


                    if (flagField != null) {
                        // read viewModel.redPointVisible.get()
                        flagFieldGetBoxed1 = flagField.get();
                    }


                    // safeUnbox turns a null Boolean, from a null view model or an unset field,
                    // into false.
                    flagFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(flagFieldGetBoxed1);
            }
        }
        // 0x60 is flags 5 and 6, so marqueeText gets the model only when the model is replaced or
        // on a full refresh, not when one of its fields changes.
        if ((dirtyFlags & 0x60L) != 0) {

            this.marqueeText.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setFlagEnabled(this.titleText, flagFieldGet);
        }
        // Each included binding runs its own pending updates here, after the parent's, so
        // marqueeText already sees the model passed above.
        executeBindingsOn(inputBar);
        executeBindingsOn(marqueeText);
        executeBindingsOn(chartBottom);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marqueeText
        flag 1 (0x2L): viewModel.noticeText
        flag 2 (0x4L): chartBottom
        flag 3 (0x8L): viewModel.redPointVisible
        flag 4 (0x10L): inputBar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
