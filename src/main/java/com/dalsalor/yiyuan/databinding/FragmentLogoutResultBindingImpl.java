/*
 * Binds a LogoutViewModel to the logout result layout through four observed fields: input text,
 * phone text, subtitle text and a submit-enabled flag. Listeners, setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes those bits, re-reads only
 * the fields whose masks match and updates the views that depend on them. When the submit flag is
 * true it picks one icon, enables titleText and disables infoLayout; when false it does the
 * reverse. The local field ids 0 to 3 in updateRegistration must match the cases in onFieldChange.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLogoutResultBindingImpl extends FragmentLogoutResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, each of the seven slots can only be filled through a binding tag in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView phoneTextView;
    @NonNull
    public final android.widget.TextView inputTextView;
    // variables
    public long mDirtyFlags = -1L;
    
    public FragmentLogoutResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: 0 is the root, 1 the icon, 2 the subtitle, 3 the title, 4 the info layout,
        // 5 the phone text and 6 the input text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentLogoutResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observed fields and matches local field ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[4];
        this.infoLayout.setTag(null);
        this.phoneTextView = (android.widget.TextView) bindings[5];
        this.phoneTextView.setTag(null);
        this.inputTextView = (android.widget.TextView) bindings[6];
        this.inputTextView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // The root gets the binding's tag only after the tags on the mapped views have been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below, so the next pass re-reads all four fields.
                mDirtyFlags = 0x20L;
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
        // Only variable id 217 maps to the view model; any other id returns false.
        if (217 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so switching view models re-reads every field and moves each
            // listener to the new model's field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the updateRegistration ids: 0 is input text, 1 phone text, 2 subtitle
        // text and 3 submit enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        // Only fieldId 0, which ObservableField.set sends, marks the field dirty and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change made during the view
            // writes schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputTextGet = null;
        java.lang.String viewModelPhoneTextGet = null;
        com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
        java.lang.String viewModelSubtitleTextGet = null;
        boolean viewModelSubmitEnabledGet = false;
        boolean viewModelSubmitEnabledGetNot = false;
        android.graphics.drawable.Drawable viewModelSubmitEnabledIcon = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 covers input text, view model or full refresh. For example, a phone text change
            // alone gives 0x2; only the 0x32 checks match, so only phoneTextView is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                // Registering null removes the listener from the previous field when there is no
                // view model or no field.
                updateRegistration(0, viewModelInputText);

                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = viewModelInputText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneText
                    viewModelPhoneText = viewModel.getPhoneText();
                }
                updateRegistration(1, viewModelPhoneText);

                if (viewModelPhoneText != null) {
                    // read viewModel.phoneText.get()
                    viewModelPhoneTextGet = viewModelPhoneText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
                updateRegistration(2, viewModelSubtitleText);

                if (viewModelSubtitleText != null) {
                    // read viewModel.subtitleText.get()
                    viewModelSubtitleTextGet = viewModelSubtitleText.get();
                }
            }
            // The submit flag feeds three views, so the icon, infoLayout and titleText are all
            // recomputed whenever 0x8, 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // A null field or a null value unboxes to false. The false-state icon is then
                // chosen, titleText is disabled and infoLayout is enabled.
                updateRegistration(3, viewModelSubmitEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.get())
                viewModelSubmitEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.get() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= viewModelSubmitEnabledGet ? 0x80L : 0x40L;
                }
                // icon for the true / false state of viewModel.submitEnabled
                viewModelSubmitEnabledIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(),
                        viewModelSubmitEnabledGet ? 2131231909 : 2131231908);
                // infoLayout gets the opposite of the submit flag. For example, true gives
                // titleText enabled and infoLayout disabled.
                viewModelSubmitEnabledGetNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelSubmitEnabledGet));
            }
        }
        // The views are written outside the lock, each only when a mask covering its inputs
        // matched during the read phase.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelSubmitEnabledIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setEnabled(this.infoLayout, viewModelSubmitEnabledGetNot);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setEnabled(this.titleText, viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTextView, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inputText
        flag 1 (0x2L): viewModel.phoneText
        flag 2 (0x4L): viewModel.subtitleText
        flag 3 (0x8L): viewModel.submitEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
