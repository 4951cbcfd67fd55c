/*
 * Declares typed handles for a screen with a text input, a clear icon and text, a list, a title
 * bar, hint and tip texts and a content container. It also holds three boolean flags that control
 * which views are enabled. The subclass implements the abstract setters, and the static inflate
 * methods return that subclass with every view already located.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.TitleLayout;

public abstract class ActGroupNickSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final EditText nickEdit;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView tipText;

    /**
     * These three flags are written only through the setters below, which also schedule a rebind.
     * Assigning a field directly would leave the views unchanged.
     */
    @Bindable
    public boolean mEditable;

    @Bindable
    public boolean mImageChecked;

    @Bindable
    public boolean mTextEnabled;

    /**
     * The argument order must match the casts in the subclass constructor, because each view is
     * passed by position.
     */
    public ActGroupNickSettingBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView clearText,
        ImageView clearIcon,
        EditText nickEdit,
        LinearLayout contentLayout,
        RecyclerView recyclerView,
        TitleLayout titleLayout,
        TextView hintText,
        TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
        this.clearIcon = clearIcon;
        this.nickEdit = nickEdit;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.hintText = hintText;
        this.tipText = tipText;
    }

    /**
     * Each setter records its value, marks its own dirty bit, notifies listeners and requests a
     * rebind.
     */
    public abstract void setEditable(boolean editable);

    public abstract void setImageChecked(boolean imageChecked);

    public abstract void setTextEnabled(boolean textEnabled);

    @NonNull
    public static ActGroupNickSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActGroupNickSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller must place getRoot() in a
        // container. The cast relies on the library mapping this layout to this type's subclass.
        return (ActGroupNickSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131558465, null, false, component);
    }
}
