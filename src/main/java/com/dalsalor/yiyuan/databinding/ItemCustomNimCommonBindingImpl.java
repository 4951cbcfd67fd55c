/*
 * Binds eight values of a list item to its views. Six strings set the text of mboHint, mboLabel,
 * mboTitle, mboSubtitle, mboContent and mboDetail, and two Boolean flags show or hide mboRoot and
 * imageView. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock and updates only the
 * views whose bits are set. invalidateAll sets bit 0x100, which every check in executeBindings
 * includes, so the first pass after construction refreshes every view. Empty strings also hide
 * views: an empty label hides mboLabel, and an empty primary text hides contentLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yaoyue.release.boxlibrary.R;

public class ItemCustomNimCommonBindingImpl extends ItemCustomNimCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // header and iv_img are found by resource id and put at slots 10 and 11 of the array
        // mapBindings fills; the other slots come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.iv_img, 11);
    }
    /**
     * Pending-change bits: 0x1 second flag, 0x2 secondary, 0x4 tertiary, 0x8 first flag, 0x10
     * content, 0x20 quaternary, 0x40 quinary, 0x80 primary text, 0x100 everything. It starts at
     * -1, so all bits are set until the constructor's invalidateAll replaces it with 0x100. All
     * access is inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout8;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;

    public ItemCustomNimCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 12 views into an array; the second constructor then
        // takes each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemCustomNimCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are registered, and onFieldChange
        // below ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // stores this binding on root.
        this.mboRoot.setTag(null);
        this.rootLayout8 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[7];
        this.imageView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.mboHint.setTag(null);
        this.mboLabel.setTag(null);
        this.mboTitle.setTag(null);
        this.mboSubtitle.setTag(null);
        this.mboContent.setTag(null);
        this.mboDetail.setTag(null);
        setRootTag(root);
        // If the first pass runs before any setter, both flags read as false and hide mboRoot and
        // imageView, and the empty texts hide mboLabel and contentLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x100 alone already matches every check in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its numeric id to the setter that passes the same id to
        // notifyPropertyChanged. The value is cast to that setter's type, so a wrong type throws
        // ClassCastException while null passes through. An unknown id returns false and changes
        // nothing.
        if (96 == variableId) {
            setSecondFlag((Boolean) variable);
        }
        else if (49 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (50 == variableId) {
            setTertiaryText((String) variable);
        }
        else if (65 == variableId) {
            setFirstFlag((Boolean) variable);
        }
        else if (27 == variableId) {
            setContent((String) variable);
        }
        else if (108 == variableId) {
            setQuaternaryText((String) variable);
        }
        else if (198 == variableId) {
            setQuinaryText((String) variable);
        }
        else if (5 == variableId) {
            setPrimaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        // The value is stored before bit 0x80 is set. notifyPropertyChanged(5) informs property
        // listeners, and requestRebind schedules executeBindings rather than running it here.
        this.mboPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.mboSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTertiaryText(@Nullable String TertiaryText) {
        this.mboTertiaryText = TertiaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setFirstFlag(@Nullable Boolean FirstFlag) {
        // Bit 0x8; executeBindings turns this flag into the visibility of mboRoot.
        this.mboFirstFlag = FirstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setSecondFlag(@Nullable Boolean SecondFlag) {
        // Bit 0x1; executeBindings turns this flag into the visibility of imageView.
        this.mboSecondFlag = SecondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setContent(@Nullable String Content) {
        // Stored in mboSenaryText under bit 0x10 and shown in mboLabel, which is hidden when the
        // text is empty.
        this.mboSenaryText = Content;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setQuaternaryText(@Nullable String QuaternaryText) {
        this.mboQuaternaryText = QuaternaryText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setQuinaryText(@Nullable String QuinaryText) {
        this.mboQuinaryText = QuinaryText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(198);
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
            // The bits are copied and cleared under the lock, and the fields are read afterwards.
            // A setter that runs during this pass therefore leaves its bit set for the next pass,
            // so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local names do not follow the setters: firstFlag holds the value from setSecondFlag,
        // and secondFlag holds the one from setFirstFlag.
        java.lang.Boolean firstFlag = this.mboSecondFlag;
        java.lang.String subtitleText = this.mboSecondaryText;
        java.lang.String titleText = this.mboTertiaryText;
        java.lang.Boolean secondFlag = this.mboFirstFlag;
        java.lang.String labelText = this.mboSenaryText;
        java.lang.String contentText = this.mboQuaternaryText;
        java.lang.String detailText = this.mboQuinaryText;
        java.lang.String hintText = this.mboPrimaryText;
        boolean firstFlagIsNull = false;
        boolean secondFlagIsNull = false;
        boolean firstFlagValue = false;
        boolean secondFlagValue = false;
        boolean labelTextIsEmpty = false;
        boolean hintTextIsEmpty = false;
        java.lang.String hintTextWithAt = null;
        int timeTextVisibility = 0;
        int contentLayoutVisibility = 0;
        int imageViewVisibility = 0;
        int rootLayoutVisibility = 0;

        // Mask 0x101 means the flag from setSecondFlag changed or a full rebind is due; each later
        // mask pairs one input bit with 0x100 in the same way.
        if ((dirtyFlags & 0x101L) != 0) {
            // read firstFlag == null
            firstFlagIsNull = firstFlag == null;
            dirtyFlags |= firstFlagIsNull ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // read secondFlag == null
            secondFlagIsNull = secondFlag == null;
            dirtyFlags |= secondFlagIsNull ? 0x100000L : 0x80000L;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // read TextUtils.isEmpty(labelText) ? View.GONE : View.VISIBLE
            labelTextIsEmpty = TextUtils.isEmpty(labelText);
            dirtyFlags |= labelTextIsEmpty ? 0x4000L : 0x2000L;
            // For the label, an empty or null string gives View.GONE and anything else gives
            // View.VISIBLE.
            timeTextVisibility = labelTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        // The primary text is shown in mboHint with a leading '@', and its emptiness decides
        // contentLayout. For example, "abc" gives "@abc" and VISIBLE, while "" or null gives GONE.
        if ((dirtyFlags & 0x180L) != 0) {
            // read TextUtils.isEmpty(hintText) ? View.GONE : View.VISIBLE
            hintTextWithAt = "@" + hintText;
            hintTextIsEmpty = TextUtils.isEmpty(hintText);
            dirtyFlags |= hintTextIsEmpty ? 0x40000L : 0x20000L;
            contentLayoutVisibility = hintTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        // The conditional takes false for a null flag without unboxing it, which would throw
        // NullPointerException. A FALSE or null flag hides imageView.
        if ((dirtyFlags & 0x101L) != 0) {
            // a null flag counts as false
            firstFlagValue = firstFlagIsNull ? false : firstFlag;
            dirtyFlags |= firstFlagValue ? 0x1000L : 0x800L;
            imageViewVisibility = firstFlagValue ? View.VISIBLE : View.GONE;
        }
        // The same rule applies to the flag from setFirstFlag, which decides mboRoot: TRUE shows
        // it, and FALSE or null hides it.
        if ((dirtyFlags & 0x108L) != 0) {
            // a null flag counts as false
            secondFlagValue = secondFlagIsNull ? false : secondFlag;
            dirtyFlags |= secondFlagValue ? 0x10000L : 0x8000L;
            rootLayoutVisibility = secondFlagValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboRoot.setVisibility(rootLayoutVisibility);
            // Each visibility change is also passed to VdsAgent.onSetViewVisibility right after
            // setVisibility.
            VdsAgent.onSetViewVisibility(this.mboRoot, rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            VdsAgent.onSetViewVisibility(this.imageView, imageViewVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            VdsAgent.onSetViewVisibility(this.contentLayout, contentLayoutVisibility);
            // mboHint gets the '@'-prefixed text even in a pass that hides contentLayout.
            TextViewBindingAdapter.setText(this.mboHint, hintTextWithAt);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.mboLabel, labelText);
            this.mboLabel.setVisibility(timeTextVisibility);
            VdsAgent.onSetViewVisibility(this.mboLabel, timeTextVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The title text goes through the app's TextBindingAdapter.bindText, while the other
            // texts use TextViewBindingAdapter.setText.
            TextBindingAdapter.bindText(this.mboTitle, titleText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.mboSubtitle, subtitleText);
        }
        // The content and detail strings are copied as they are, with no visibility rule.
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.mboContent, contentText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.mboDetail, detailText);
        }
    }
}
