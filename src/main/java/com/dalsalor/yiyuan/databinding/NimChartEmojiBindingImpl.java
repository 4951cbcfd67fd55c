/*
 * Concrete emoji panel binding that maps fourteen views from the layout and keeps the bottom
 * divider's visibility in step with the model's emoji divider flag. setModel sets bit 0x2 and
 * requests a rebind; executeBindings snapshots the flags, reads model.getEmojiDividerVisible(),
 * registers that observable as local field 0 so its later changes arrive through onFieldChange as
 * bit 0x1, and then applies the unboxed value through ViewBindingAdapter2.setVisible. Bit 0x4 is
 * the full-invalidate bit set by invalidateAll.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NimChartEmojiBindingImpl extends NimChartEmojiBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array; slots 2 through 13 are found
        // by id, while slots 0 and 1 are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365844, 2);
        sViewsWithIds.put(2131365814, 3);
        sViewsWithIds.put(2131363617, 4);
        sViewsWithIds.put(2131363333, 5);
        sViewsWithIds.put(2131363191, 6);
        sViewsWithIds.put(2131362023, 7);
        sViewsWithIds.put(2131363332, 8);
        sViewsWithIds.put(2131363288, 9);
        sViewsWithIds.put(2131363330, 10);
        sViewsWithIds.put(2131363080, 11);
        sViewsWithIds.put(2131363474, 12);
        sViewsWithIds.put(2131362506, 13);
    }

    public NimChartEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public NimChartEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observable divider-visibility value.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Only the root and the bound divider carry binding tags, so only they are cleared here.
        this.contentLayout.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only bit 2 set, the 0x7 mask in executeBindings still matches, so the whole
                // value is re-read.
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
        if (217 == variableId) {
            setModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 marks a model change; notifyPropertyChanged(217) informs this binding's
            // property listeners before requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is only ever registered with the ObservableField from
                // updateRegistration(0, ...), which makes this cast hold.
                return onChangeModelEmojiDividerVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelEmojiDividerVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelEmojiDividerVisible, int fieldId) {
        // A change notification with fieldId 0 from the observable, for example after set(true) on
        // it, sets bit 0 and is reported as handled.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Flags are copied and cleared under the lock, so a change made during this run sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelEmojiDividerVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelEmojiDividerVisible = null;
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel model = mModel;

        // 0x7 covers bits 0 to 2, so a field change, a model change or a full invalidate each
        // re-read the value; with no bits set the view is left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.getEmojiDividerVisible()
                    modelEmojiDividerVisible = model.getEmojiDividerVisible();
                }
                // Registration happens even when the observable is null, so replacing the model
                // moves the listener off the old model's field.
                updateRegistration(0, modelEmojiDividerVisible);

                if (modelEmojiDividerVisible != null) {
                    // read model.getEmojiDividerVisible().get()
                    modelEmojiDividerVisibleGet = modelEmojiDividerVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false; with a null model or field value,
            // setVisible receives false.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.dividerBottom, androidx.databinding.ViewDataBinding.safeUnbox(modelEmojiDividerVisibleGet));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.getEmojiDividerVisible()
        flag 1 (0x2L): model
    flag mapping end*/
}
