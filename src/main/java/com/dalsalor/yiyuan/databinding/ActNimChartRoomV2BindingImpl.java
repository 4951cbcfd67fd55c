/*
 * Binds a second chat room layout to a ChartRoomViewModel using dirty-flag bits. Observable fields
 * and three included bindings set those bits through onFieldChange, and executeBindings consumes
 * them under the object lock. The model's unread text and unread visibility drive tvNewMessage,
 * and layoutGameRecommendCard receives the model itself. The login, input bar and recommendation
 * bindings are invalidated together with this binding, get the same lifecycle owner and run after
 * its own view updates.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActNimChartRoomV2BindingImpl extends ActNimChartRoomV2Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: 0 is the root, 1, 2 and 13 are tagged views, 3 to 5 are
        // included layouts, and 6 to 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // include_nim_login is included directly under the root view in slot 0, and its binding
        // lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_nim_login"},
            new int[] {5},
            new int[] {2131558890});
        // The view in slot 1 holds the input bar and the recommendation card, whose bindings land
        // in slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"nim_chart_input_bar", "layout_game_recommend_msg"},
            new int[] {3, 4},
            new int[] {2131559416,
                2131559281});
        // Keys are view ids and values are their slots. The constructor casts slots 6 to 12 by
        // these positions, so any change here must be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363059, 6);
        sViewsWithIds.put(2131364470, 7);
        sViewsWithIds.put(2131363712, 8);
        sViewsWithIds.put(2131363713, 9);
        sViewsWithIds.put(2131363922, 10);
        sViewsWithIds.put(2131362363, 11);
        sViewsWithIds.put(2131362362, 12);
    }

    public ActNimChartRoomV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must follow the superclass constructor's parameters, and bindings[13] is taken as
     * a plain View. The 5 is the number of local field ids handled in onFieldChange.
     */
    public ActNimChartRoomV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.dalsalor.yiyuan.databinding.IncludeNimLoginBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.yiyuan.custom.ConstraintContentContainer) bindings[1]
            , (com.dalsalor.yiyuan.custom.EdgeTransparentLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.yiyuan.databinding.NimChartInputBarBinding) bindings[3]
            , (com.effective.android.panel.view.panel.PanelView) bindings[10]
            , (androidx.legacy.widget.Space) bindings[7]
            , (android.view.View) bindings[13]
            );
        // setContainedBinding links each included binding to this one, and setTag(null) clears the
        // tags that mapBindings used to locate these views.
        setContainedBinding(this.cluLogin);
        setContainedBinding(this.layoutGameRecommendCard);
        this.constraintLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.tvNewMessage.setTag(null);
        this.topDivider.setTag(null);
        setContainedBinding(this.nimChartInputBar);
        setRootTag(root);
        // Runs after the field initializer set every bit, leaving only flag 6, which every mask in
        // executeBindings contains.
        invalidateAll();
    }

    /**
     * Flag 6 is the only flag that needs setting for a full refresh because every mask includes
     * it. The three included bindings are invalidated too, since they keep their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        nimChartInputBar.invalidateAll();
        layoutGameRecommendCard.invalidateAll();
        cluLogin.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then each included binding, so pending
     * work anywhere below this binding reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nimChartInputBar.hasPendingBindings()) {
            return true;
        }
        if (layoutGameRecommendCard.hasPendingBindings()) {
            return true;
        }
        if (cluLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 217 is handled, and it is the same id that setViewModel passes to
     * notifyPropertyChanged. Other ids return false, and a value of the wrong type fails the cast.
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
     * Flag 5 (0x20) is in the 0x6c, 0x64, 0x68 and 0x60 masks, so replacing the model, even with
     * null, refreshes tvNewMessage's text and visibility and hands the model to
     * layoutGameRecommendCard.
     */
    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    /**
     * Passes the same owner on to all three included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nimChartInputBar.setLifecycleOwner(lifecycleOwner);
        layoutGameRecommendCard.setLifecycleOwner(lifecycleOwner);
        cluLogin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 4 belong to the included bindings, and ids 2 and 3 belong to the fields
     * registered in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeNimLoginChanged((com.dalsalor.yiyuan.databinding.IncludeNimLoginBinding) object, fieldId);
            case 1 :
                return onGameRecommendMsgChanged((com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding) object, fieldId);
            case 2 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFlagFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onInputBarChanged((com.dalsalor.yiyuan.databinding.NimChartInputBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2 and 0x10 from the included-binding handlers appear in no mask in
     * executeBindings. They only mark this binding pending, and the included bindings update
     * themselves through executeBindingsOn.
     */
    public final boolean onIncludeNimLoginChanged(com.dalsalor.yiyuan.databinding.IncludeNimLoginBinding IncludeNimLogin, int fieldId) {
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
    public final boolean onGameRecommendMsgChanged(com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding GameRecommendMsg, int fieldId) {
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
    /**
     * Example: unreadText changes and bit 0x4 is set. 0x4 & 0x6c and 0x4 & 0x64 are nonzero, while
     * 0x4 & 0x68 and 0x4 & 0x60 are zero, so only the setText call on tvNewMessage runs.
     */
    public final boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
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
    /**
     * Bit 0x8 is contained only in 0x6c and 0x68, so only the unreadVisible read and the
     * setVisible call run.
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
        // Copying and clearing mDirtyFlags under the lock lets changes made during this pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> textField = null;
        boolean flagFieldGet = false;
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> flagField = null;
        java.lang.Boolean flagFieldGetBoxed1 = null;

        // Mask 0x6c is flags 2, 3, 5 and 6 (0x4|0x8|0x20|0x40). The view model is read only when
        // unreadText, unreadVisible or the view model changes, or on a full invalidation.
        if ((dirtyFlags & 0x6cL) != 0) {


            // 0x64 is flags 2, 5 and 6: unreadText, the view model, and a full refresh.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unreadText (the new-message tip that ChartReceiverModel fills)
                        textField = viewModel.getUnreadText();
                    }
                    // Local field id 2 must match case 2 in onFieldChange. Registering a different
                    // or null field drops the listener on the previous one, so a replaced view
                    // model stops updating tvNewMessage.
                    updateRegistration(2, textField);


                    if (textField != null) {
                        // read viewModel.noticeText.get()
                        textFieldGet = textField.get();
                    }
            }
            // 0x68 is flags 3, 5 and 6: unreadVisible, the view model, and a full refresh.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unreadVisible
                        flagField = viewModel.getUnreadVisible();
                    }
                    // Local id 3 ties unreadVisible to onFlagFieldChanged, and registering null
                    // removes the listener on the previous field.
                    updateRegistration(3, flagField);


                    if (flagField != null) {
                        // read viewModel.redPointVisible.get()
                        flagFieldGetBoxed1 = flagField.get();
                    }


                    // safeUnbox maps a null Boolean to false, so a missing model or an unset field
                    // passes false to setVisible.
                    flagFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(flagFieldGetBoxed1);
            }
        }
        // 0x60 is flags 5 and 6, so the card gets the model only when the model is replaced or on
        // a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutGameRecommendCard.setViewModel(viewModel);
        }
        // Text and visibility use separate masks, so a change to one field skips the other field's
        // adapter call.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMessage, textFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.tvNewMessage, flagFieldGet);
        }
        // Included bindings run after this one, so layoutGameRecommendCard already holds the current view
        // model.
        executeBindingsOn(nimChartInputBar);
        executeBindingsOn(layoutGameRecommendCard);
        executeBindingsOn(cluLogin);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cluLogin
        flag 1 (0x2L): layoutGameRecommendCard
        flag 2 (0x4L): viewModel.unreadText
        flag 3 (0x8L): viewModel.unreadVisible
        flag 4 (0x10L): nimChartInputBar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
