/*
 * Concrete binding for a message-setting row. setMessageConfig stores a MessageConfigBean and sets
 * bit 0x1; executeBindings later binds its icon to iconView and its name to nameView. The switch
 * view is only looked up, never bound. The root layout and name view are fields of this class
 * rather than of the base class. mDirtyFlags is read and cleared under a lock on this binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.message.MessageConfigBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.kyleduo.switchbutton.SwitchButton;

public class ItemMessageSettingBindingImpl extends ItemMessageSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The switch has an id but no binding expression, so it is placed by id into slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.switch_button, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameView;

    public ItemMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 icon, 2 name, 3 switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SwitchButton) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with just the invalidate-all bit 0x2, so the first
        // pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 217 is the same id that setMessageConfig passes to notifyPropertyChanged; any other id
        // returns false.
        if (217 == variableId) {
            setMessageConfig((MessageConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageConfig(@Nullable MessageConfigBean MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a config set during binding keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        String messageConfigName = null;
        MessageConfigBean messageConfig = mMessageConfig;
        String messageConfigIcon = null;

        // Either a new config (0x1) or a full invalidate (0x2) rebinds both views; a null config
        // passes null to both the image adapter and setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (messageConfig != null) {
                    // read messageConfig.getIcon()
                    messageConfigIcon = messageConfig.getIcon();
                    // read messageConfig.getName()
                    messageConfigName = messageConfig.getName();
                }

            ImageBindingAdapter.bindImagePlaceholder(this.iconView, messageConfigIcon, null);
            TextViewBindingAdapter.setText(this.nameView, messageConfigName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageConfig
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
