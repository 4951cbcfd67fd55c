/*
 * Binds a LogoutViewModel to the logout confirmation layout by observing three ObservableFields on
 * it and writing their values into views. Changes are kept as bits in mDirtyFlags: field
 * listeners, setViewModel and invalidateAll each set a bit and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks match. The useSmsCode
 * field sets the enabled state of spacerView and titleText, the hint text fills descText, and the
 * SMS button text fills titleText. The local field ids 0 to 2 passed to updateRegistration must
 * match the cases in onFieldChange.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

public class FragmentLogoutConfirmBindingImpl extends FragmentLogoutConfirmBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to slots in the bindings
        // array, so mapBindings puts edit_layout, et_sms_code and btn_sms at indices 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_layout, 4);
        sViewsWithIds.put(R.id.et_sms_code, 5);
        sViewsWithIds.put(R.id.btn_sms, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
    @NonNull
    public final android.view.View spacerView;
    // variables
    public long mDirtyFlags = -1L;
    
    public FragmentLogoutConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Collects seven views into one array: index 0 is the root layout, 1 to 3 are the tagged
        // bound views, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentLogoutConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed fields and matches local field ids 0 to 2. The array
        // indices here must line up with the slots that mapBindings filled.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalsalor.common.view.CommitTextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each mapped view once it has been found; setRootTag then tags the root
        // so the binding can be reached from it.
        this.rootLayout6.setTag(null);
        this.spacerView = (android.view.View) bindings[2];
        this.spacerView.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them. This loses nothing, because 0x10 is
                // in every mask in executeBindings, so all three view groups refresh anyway.
                mDirtyFlags = 0x10L;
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
        // Accepts only variable id 217. Any other id returns false, which tells the caller this
        // layout has no such variable.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model re-reads all three
            // fields and moves each listener to the new model's field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is
        // useSmsCode, 1 is the hint text and 2 is the SMS button text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports, marks the field dirty. Returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        synchronized(this) {
            // Takes the pending bits and clears them under the lock. A change that arrives while
            // the views are being updated then sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelHintGet = null;
        com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelFlagGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers useSmsCode, view model or full refresh. For example, after only a hint
            // change the flags are 0x2; 0x2 & 0x19 is 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flag
                    viewModelFlag = viewModel.getUseSmsCode();
                }
                // Called even with null, so the listener is removed from the previous field when
                // the view model or the field is gone.
                updateRegistration(0, viewModelFlag);


                // A null field or a null value becomes false through safeUnbox, so spacerView and
                // titleText end up disabled.
                if (viewModelFlag != null) {
                    // read viewModel.flag.get()
                    viewModelFlagGet = viewModelFlag.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHintText();
                }
                updateRegistration(1, viewModelHint);

                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getSmsButtonText();
                }
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // View writes happen outside the lock and use the same masks as the read phase, so each
        // view is written only when its own inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setEnabled(this.spacerView, androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGet);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setEnabled(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGet);
        }
        // titleText takes its enabled state and its text from two different fields, so each is
        // written under its own mask.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelHintGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.flag
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
