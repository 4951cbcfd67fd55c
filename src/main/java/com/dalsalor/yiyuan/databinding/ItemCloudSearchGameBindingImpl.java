/*
 * Binds one CloudGameResult to a list row with a rounded icon, a corner-mark image, a title and a
 * quality label. Setting the result through setResult, or through setVariable with ID 40, raises
 * bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll raises bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads the result's fields once, and
 * pushes them into every view when either bit is set. A null result leaves the strings null and
 * both integers zero, so the row shows no icon or title, a disabled corner mark and the label
 * style chosen when canHook is not 1.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.yuewan.webgame.R;

public class ItemCloudSearchGameBindingImpl extends ItemCloudSearchGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemCloudSearchGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected in this order: index 0 is the root layout, 1 the rounded icon,
        // 2 the corner-mark image, and 3 and 4 the two text views, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCloudSearchGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Tags are cleared on each bound view so that only the root keeps a tag, which setRootTag
        // sets below.
        this.roundImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.qualityLabel.setTag(null);
        setRootTag(root);
        // Starting with all flags raised makes the first executeBindings fill the views even if no
        // result is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full
                // invalidation refreshes every view just as a new result does.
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
        // Only variable ID 40 is accepted, and any other ID returns false so the caller knows this
        // layout has no such variable.
        if (40 == variableId) {
            setResult((CloudGameResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable CloudGameResult Result) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new value.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a setter running during the view
            // updates raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String resultGameExtIcon = null;
        String resultCornerMarkUrl = null;
        String resultGameName = null;
        int resultHaveCornerMark = 0;
        int resultCanHook = 0;
        boolean resultHaveCornerMark1 = false;
        boolean resultCanHook1 = false;
        Drawable qualityLabelBackground = null;
        String qualityLabelText = null;
        int qualityLabelTextColor = 0;
        CloudGameResult result = mResult;

        if ((dirtyFlags & 0x3L) != 0) {

                if (result != null) {
                    // read result.gameExtIcon
                    resultGameExtIcon = result.getGameExtIcon();
                    // read result.cornerMarkUrl
                    resultCornerMarkUrl = result.getCornerMarkUrl();
                    // read result.haveCornerMark
                    resultHaveCornerMark = result.getHaveCornerMark();
                    // read result.canHook
                    resultCanHook = result.getCanHook();
                    // read result.gameName
                    resultGameName = result.getGameName();
                }

                // Only the exact value 1 counts as true; for example haveCornerMark 1 enables the
                // corner image, while 0, 2 or any other value disables it.
                resultHaveCornerMark1 = resultHaveCornerMark == 1;
                resultCanHook1 = resultCanHook == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(resultCanHook1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // the label's colour, background and text depend on whether the game can hook
                qualityLabelTextColor = getColorFromResource(qualityLabel, resultCanHook1 ? 2131100669 : R.color.appColor);
                qualityLabelBackground = AppCompatResources.getDrawable(qualityLabel.getContext(), resultCanHook1 ? 2131232593 : 2131232648);
                // The label text is one of two fixed strings, picked by the same canHook test as
                // the colour and background above.
                qualityLabelText = resultCanHook1 ? "\u4e91\u6302\u673a" : "\u6302\u673a\u4e2d";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon loads with a null placeholder and the corner mark with the no-placeholder
            // loader; both get null URLs when the result is null.
            ImageBindingAdapter.bindImagePlaceholder(this.roundImage, resultGameExtIcon, (Drawable) null);
            ImageBindingAdapter.bindImageNoPlaceholder(this.mboundView2, resultCornerMarkUrl);
            ViewBindingAdapter2.setViewEnabled(this.mboundView2, resultHaveCornerMark1);
            TextViewBindingAdapter.setText(this.titleText, resultGameName);
            ViewBindingAdapter.setBackground(this.qualityLabel, qualityLabelBackground);
            TextViewBindingAdapter.setText(this.qualityLabel, qualityLabelText);
            this.qualityLabel.setTextColor(qualityLabelTextColor);
        }
    }
}
