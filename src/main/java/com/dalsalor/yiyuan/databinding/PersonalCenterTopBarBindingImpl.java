/*
 * Implements the top bar binding by tracking which of the four variables changed in a bit mask and
 * applying only the matching view updates in executeBindings. Each setter stores its value, sets
 * its bit under the object lock, notifies listeners and requests a rebind. executeBindings
 * snapshots and clears the mask, derives display values from userInfo and the three alpha Floats,
 * then writes them to the views. Bit 0x10 stands for a full invalidate and is included in every
 * section's test, so the first pass after construction updates everything. setVariable routes
 * id-based assignments to the same setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalCenterTopBarBindingImpl extends PersonalCenterTopBarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null: there are no included layouts and no extra id-to-slot table, so
        // mapBindings fills the eleven slots on its own.
        sIncludes = null;
        sViewsWithIds = null;
        }

    public PersonalCenterTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the number of binding slots. The next constructor casts each slot to its view,
        // with slot 0 being the toolbar root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PersonalCenterTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched, which matches
        // onFieldChange always returning false. Slot order differs from field order; for example,
        // avatarImage is slot 5 and followButton is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dalsalor.common.view.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clears the tags inflation left on each view before setRootTag tags the root with this
        // binding.
        this.backgroundImage.setTag(null);
        this.backButton.setTag(null);
        this.avatarImage.setTag(null);
        this.followButton.setTag(null);
        this.reportButton.setTag(null);
        this.actionLayout.setTag(null);
        this.toolbar.setTag(null);
        this.infoLayout.setTag(null);
        this.focusTextView.setTag(null);
        this.nicknameView.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it, the views would keep their layout defaults
        // until some variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone marks everything dirty because each section
                // of executeBindings also tests this bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and an unknown id changes nothing and
        // returns false.
        if (4 == variableId) {
            setIconAlpha((java.lang.Float) variable);
        }
        else if (217 == variableId) {
            setUserInfo((com.dalsalor.yiyuan.bean.personal.PersonalDetailResult) variable);
        }
        else if (2 == variableId) {
            setTitleAlpha((java.lang.Float) variable);
        }
        else if (3 == variableId) {
            setBottomAlpha((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconAlpha(@Nullable java.lang.Float IconAlpha) {
        // Only the mask update is synchronized. The rebind request is what gets the new value onto
        // actionLayout.
        this.mIconAlpha = IconAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalDetailResult UserInfo) {
        // Setting the same object again still sets bit 0x2, so every user-derived view is rebound
        // even if nothing inside the object changed.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setTitleAlpha(@Nullable java.lang.Float TitleAlpha) {
        // Bit 0x4 drives the alpha of backButton and followButton.
        this.mTitleAlpha = TitleAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBottomAlpha(@Nullable java.lang.Float BottomAlpha) {
        // Bit 0x8 drives the alpha of backgroundImage, reportButton and indicator together.
        this.mBottomAlpha = BottomAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameText = null;
        boolean notOneself = false;
        java.lang.String followStr = null;
        // Variables are read once into locals, so later setter calls affect only the next pass.
        java.lang.Float iconAlpha = mIconAlpha;
        int followTextColor = 0;
        com.dalsalor.yiyuan.bean.personal.PersonalDetailResult userInfo = mUserInfo;
        android.graphics.drawable.Drawable followTextDrawable = null;
        int userInfoOneself = 0;
        java.lang.Float titleAlpha = mTitleAlpha;
        java.lang.Float bottomAlpha = mBottomAlpha;
        float layoutAlphaDouble = 0.0f;
        boolean isFollowed = false;
        java.lang.String headImg = null;

        // This runs when iconAlpha changed or on a full invalidate.
        if ((dirtyFlags & 0x11L) != 0) {

                // read iconAlpha
                layoutAlphaDouble = androidx.databinding.ViewDataBinding.safeUnbox(iconAlpha);
        }
        // Runs for a userInfo change or a full invalidate. With userInfo null the defaults stand:
        // oneself 0 makes notOneself true, focus false makes notFollowed true, and nickname,
        // avatar and follow text stay null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (userInfo != null) {
                    // read userInfo.oneself
                    userInfoOneself = userInfo.getOneself();
                    // read userInfo.nickname
                    nicknameText = userInfo.getNickname();
                    // read userInfo.headImg
                    headImg = userInfo.getHeadImg();
                    // read userInfo.focusStatus
                    isFollowed = userInfo.isFocusStatus();
                    // read userInfo.focusText
                    followStr = userInfo.getFocusText();
                }

                // read userInfo.oneself != 1
                notOneself = (userInfoOneself) != (1);
                // read !userInfo.focusStatus
                boolean notFollowed = !isFollowed;
            if((dirtyFlags & 0x12L) != 0) {
                if(notFollowed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Picks one of two color resources and one of two background drawables by follow
                // state; a user not followed gets the first id of each pair. The color is resolved
                // through focusTextView's context.
                followTextColor = getColorFromResource(focusTextView, notFollowed ? 2131100669 : 2131099944);
                followTextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(infoLayout.getContext(), notFollowed ? 2131232593 : 2131232677);
        }
        // Stays 0 when titleAlpha is not dirty, which is harmless because the view writes below
        // test the same mask.
        float titleAlphaFloat = 0.0f;
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(titleAlpha)
                titleAlphaFloat = androidx.databinding.ViewDataBinding.safeUnbox(titleAlpha);
        }
        float bottomAlphaFloat = 0.0f;
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(bottomAlpha)
                bottomAlphaFloat = androidx.databinding.ViewDataBinding.safeUnbox(bottomAlpha);
        }

        // For example, bottomAlpha 0.5 sets backgroundImage, reportButton and indicator to half
        // opacity together.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.backgroundImage.setAlpha(bottomAlphaFloat);
                this.reportButton.setAlpha(bottomAlphaFloat);
                this.indicator.setAlpha(bottomAlphaFloat);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.backButton.setAlpha(titleAlphaFloat);
                this.followButton.setAlpha(titleAlphaFloat);
            }
        }
        // notOneself is the flag passed to setVisibleOrGone for followButton, reportButton and
        // infoLayout. A userInfo with oneself 1 passes false to all three, and any other value
        // passes true.
        if ((dirtyFlags & 0x12L) != 0) {

            // The avatar goes through bindImagePlaceholder with a null third argument, and a null
            // headImg is passed through as is.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.avatarImage, headImg, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleOrGone(this.followButton, notOneself);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleOrGone(this.reportButton, notOneself);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.infoLayout, followTextDrawable);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleOrGone(this.infoLayout, notOneself);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusTextView, followStr);
            this.focusTextView.setTextColor(followTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, nicknameText);
        }
        // iconAlpha applies only to actionLayout.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.actionLayout.setAlpha(layoutAlphaDouble);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconAlpha
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): titleAlpha
        flag 3 (0x8L): bottomAlpha
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): userInfo.focusStatus set
        flag 6 (0x40L), flag 8 (0x100L): userInfo.focusStatus not set
    flag mapping end*/
}
