/*
 * Fills ActivityPersonalCenterBinding from the array built by mapBindings, including a nested
 * top-bar binding from an included layout, and pushes PersonalDetailResult values into the views.
 * Setting the detail sets dirty bit 0x2, invalidateAll sets 0x4, and a change reported by the
 * nested binding sets 0x1. executeBindings takes and clears these bits under the lock. It
 * recomputes and writes view values only when 0x2 or 0x4 is set, and it always ends by executing
 * the nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * nested binding so that both stay in step.
 */
package com.dalsalor.yiyuan.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;
import com.dalsalor.yiyuan.binding.AvatarBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.InterceptViewPage;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 23 slots that mapBindings fills. Index 0, the root, declares one included
        // layout whose binding lands in slot 7 and becomes topBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"personal_center_top_bar"}, new int[]{7}, new int[]{2131559475});
        // These ids are mapped to slots 8 to 22, which the second constructor casts to the
        // untagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362333, 8);
        sViewsWithIds.put(2131361942, 9);
        sViewsWithIds.put(2131364765, 10);
        sViewsWithIds.put(2131363940, 11);
        sViewsWithIds.put(2131362024, 12);
        sViewsWithIds.put(2131363564, 13);
        sViewsWithIds.put(2131364298, 14);
        sViewsWithIds.put(2131365415, 15);
        sViewsWithIds.put(2131364297, 16);
        sViewsWithIds.put(2131365767, 17);
        sViewsWithIds.put(2131364753, 18);
        sViewsWithIds.put(2131363941, 19);
        sViewsWithIds.put(2131362723, 20);
        sViewsWithIds.put(2131365846, 21);
        sViewsWithIds.put(2131364598, 22);
    }

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityPersonalCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ActivityPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the nested topBarBinding, observed as local field 0 and
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[9]
                , (Space) bindings[12]
                , (CoordinatorLayout) bindings[8]
                , (FrameLayout) bindings[20]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[11]
                , (TabLayout) bindings[19]
                , (RecyclerView) bindings[16]
                , (UserTitleRecycleView) bindings[14]
                , (View) bindings[22]
                , (PersonalCenterTopBarBinding) bindings[7]
                , (Toolbar) bindings[18]
                , (CollapsingToolbarLayout) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (CustomAvatarView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[17]
                , (InterceptViewPage) bindings[21]
        );
        this.vIconView.setTag(null);
        this.oneselfLayout.setTag(null);
        this.followLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as contained by this one, so this binding drives its
        // rebinds.
        setContainedBinding(this.topBarBinding);
        this.focusText.setTag(null);
        this.avatarView.setTag(null);
        this.nicknameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full refresh also rebuilds the top bar.
        topBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the id 217 that setPersonalDetail passes to notifyPropertyChanged.
        if (217 == variableId) {
            setPersonalDetail((PersonalDetailResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonalDetail(@Nullable PersonalDetailResult PersonalDetail) {
        this.mPersonalDetail = PersonalDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the nested layout use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        topBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field tracked; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTopBarBinding((PersonalCenterTopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopBarBinding(PersonalCenterTopBarBinding TopBarBinding, int fieldId) {
        // A field id of 0 means the whole object changed. This sets 0x1, which is outside the 0x6
        // mask, so only executeBindingsOn reacts to it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalDetailResult personalDetail = mPersonalDetail;
        String vIcon;
        Drawable focusBackground;
        String headImg;
        String focusTextValue;
        String frameImg;
        boolean isOneself;
        int focusTextColor;
        boolean showVicon;
        String nickname;
        boolean notOneself;

        // Example: oneself 1 and focusStatus true give isOneself true and notFollowed false.
        // oneselfLayout is shown, followLayout is hidden, and the second resource of each colour
        // and drawable pair is used.
        if ((dirtyFlags & 0x6L) != 0) {
            int oneself;
            boolean focusStatus;
            if (personalDetail != null) {
                vIcon = personalDetail.getVIcon();
                oneself = personalDetail.getOneself();
                nickname = personalDetail.getNickname();
                headImg = personalDetail.getHeadImg();
                showVicon = personalDetail.showVicon();
                focusStatus = personalDetail.isFocusStatus();
                focusTextValue = personalDetail.getFocusText();
                frameImg = personalDetail.getFrameImg();
            } else {
                vIcon = null;
                nickname = null;
                headImg = null;
                focusTextValue = null;
                frameImg = null;
                // A null detail counts as not oneself and not followed. followLayout is shown,
                // oneselfLayout is hidden, and the unfollowed colour and drawable apply.
                oneself = 0;
                showVicon = false;
                focusStatus = false;
            }

            // Only exactly 1 counts as the user's own profile. 0 or 2 shows followLayout and hides
            // oneselfLayout.
            notOneself = oneself != 1;
            isOneself = oneself == 1;
            boolean notFollowed = !focusStatus;

            if ((dirtyFlags & 0x6L) != 0) {
                if (notFollowed) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // text color and background of the follow button depend on the follow state
            focusTextColor = ViewDataBinding.getColorFromResource(this.focusText, notFollowed ? 2131100669 : 2131099944);
            // The follow-state drawable is set as followLayout's background, so followLayout's context
            // resolves it.
            Context context = this.followLayout.getContext();
            focusBackground = AppCompatResources.getDrawable(context, notFollowed ? 2131232593 : 2131232677);
        } else {
            // Reached when only 0x1 is set. These defaults are never written to the views, because
            // the next check skips them.
            vIcon = null;
            focusBackground = null;
            nickname = null;
            headImg = null;
            focusTextValue = null;
            frameImg = null;
            showVicon = false;
            isOneself = false;
            notOneself = false;
            focusTextColor = 0;
        }
        // Views are rewritten only when the detail changed or a full refresh was requested.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter2.setShown(this.vIconView, showVicon);
            ImageBindingAdapter.bindImagePlaceholder(this.vIconView, vIcon, null);
            ViewBindingAdapter2.setVisible(this.oneselfLayout, isOneself);
            ViewBindingAdapter.setBackground(this.followLayout, focusBackground);
            ViewBindingAdapter2.setVisible(this.followLayout, notOneself);
            // The nested binding receives the same detail object, which may be null.
            this.topBarBinding.setUserInfo(personalDetail);
            TextViewBindingAdapter.setText(this.focusText, focusTextValue);
            this.focusText.setTextColor(focusTextColor);
            AvatarBindingAdapter.bindAvatar(this.avatarView, headImg, frameImg);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        // Runs on every pass, so a change reported by the top bar alone still reaches it.
        executeBindingsOn(topBarBinding);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): topBarBinding
        flag 1 (0x2L): personalDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): personalDetail.focusStatus
        flag 4 (0x10L): !personalDetail.focusStatus
        flag 5 (0x20L): personalDetail.focusStatus
        flag 6 (0x40L): !personalDetail.focusStatus
    flag mapping end*/
}
