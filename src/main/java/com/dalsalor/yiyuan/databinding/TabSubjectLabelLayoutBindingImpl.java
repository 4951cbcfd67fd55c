/*
 * Renders one subject label tab. The selected state picks the label's background drawable and text
 * color, and the subject label supplies its text. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings takes the mask under the lock and updates
 * only the properties whose input changed; bit 2 forces both.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;

public class TabSubjectLabelLayoutBindingImpl extends TabSubjectLabelLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot: both views are found by their binding tags, the root at
        // slot 0 and the label at slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabSubjectLabelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TabSubjectLabelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 2, which belongs to both the 0x5 and 0x6 checks, so the next pass refreshes the
     * background, color and text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 132 routes to setSelected and id 7 to setSubjectLabel. Any other id returns false. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setSubjectLabel((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.SubjectLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value is accepted and unboxes to false in executeBindings, which gives the unselected
     * style.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Uses bit 1 and property 7. A null label makes the next bind pass null text.
     */
    @Override
    public void setSubjectLabel(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.SubjectLabel SubjectLabel) {
        this.subjectLabel = SubjectLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so a setter called during the bind
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        GameTopicBean.DataBeanX.SubjectLabel subjectLabel = this.subjectLabel;
        Drawable drawableRes = null;
        java.lang.String subjectLabelLabelName = null;
        int labelViewAndroidColorColorPrimaryLabelViewAndroidColorColorTextTertiary = 0;
        boolean selectedBoolean = false;

        // 0x5 means bit 0 or bit 2. Example: selected true picks the first drawable id and the
        // first color id in each conditional; null or false picks the second of each.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(selected)
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // background and text color follow the selected state
            drawableRes = AppCompatResources.getDrawable(labelView.getContext(), selectedBoolean ? 2131232917 : 2131232916);
            labelViewAndroidColorColorPrimaryLabelViewAndroidColorColorTextTertiary = getColorFromResource(labelView, selectedBoolean ? 2131100669 : 2131099824);
        }
        // read subjectLabel == null ? null : subjectLabel.getLabelName()
        if ((dirtyFlags & 0x6L) != 0 && subjectLabel != null) {
            subjectLabelLabelName = subjectLabel.getLabelName();
        }
        // The background and text color are applied only after both have been computed, and only
        // on a selection change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.labelView, drawableRes);
            this.labelView.setTextColor(labelViewAndroidColorColorPrimaryLabelViewAndroidColorColorTextTertiary);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, subjectLabelLabelName);
        }
    }
    // dirty flag: bit 0 selected, bit 1 subject label, bit 2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
