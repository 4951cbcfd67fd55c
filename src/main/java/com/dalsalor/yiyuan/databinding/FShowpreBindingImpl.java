/*
 * Concrete binding that maps the search layout's views and shows or hides them from the view
 * model's searching flag. Construction maps tagged views and id-only views into a six-slot array,
 * marks everything dirty and requests a rebind. setViewModel, and changes to the observed
 * ObservableField, set bits in mDirtyFlags. executeBindings takes and clears those bits under a
 * lock and applies visibility. The flag field is registered as local field 0, so its changes
 * arrive through onFieldChange.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FShowpreBindingImpl extends FShowpreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and stored at slots 4 and 5. Slots 0 to
        // 3 hold the root and the three views whose visibility is bound.
        sViewsWithIds.put(2131365840, 4);
        sViewsWithIds.put(2131364674, 5);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FShowpreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the total slot count: the root, three bound views and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FShowpreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields, matching the single
        // registration at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.custom.search.FlowLayout) bindings[3]
            , (com.dalsalor.common.view.SearchGameEmptyView) bindings[1]
            , (com.dalsalor.common.view.OrderLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.flowLayout.setTag(null);
        this.emptyView.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings treats any of the three bits
                // alike, so setting bit 2 alone forces every view to be recomputed.
                mDirtyFlags = 0x4L;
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
        // 131: id of the viewModel variable
        if (131 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.search.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.search.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the model as changed. notifyPropertyChanged informs this binding's
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ObservableField registered in executeBindings, is observed; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class the binding is dirty, so it schedules a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set during a binding pass start a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlag = null;
        com.dalsalor.yiyuan.main.search.viewmodel.SearchViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFlagGet = false;
        java.lang.Boolean androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet = false;

        // Mask 0x7 covers all three bits, so any change recomputes every view.
        if ((dirtyFlags & 0x7L) != 0) {

                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.flag
                    if (viewModel != null) {
                        viewModelFlag = viewModel.isSearching();
                    }
                    // Registering on every pass moves the listener to the current model's field.
                    // When the model or the field is null, the listener is dropped.
                    updateRegistration(0, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.get())
                    viewModelJavaLangObjectNull = !androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet;

                if ((dirtyFlags & 0x7L) != 0) {

                    // Example: a true flag passes true for emptyView and false for flowLayout and
                    // tipText. A null model or a null value unboxes to false and gives the
                    // opposite.
                    com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.flowLayout, viewModelJavaLangObjectNull);
                    com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.emptyView, androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet);
                    com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.tipText, viewModelJavaLangObjectNull);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
