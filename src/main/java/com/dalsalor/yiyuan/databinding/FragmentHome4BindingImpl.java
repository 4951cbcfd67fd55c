/*
 * Binds the home page layout to its variables: user data, a message red-point bean, refresh flags,
 * a scroll ratio, a view model's observable refresh field and a click target. Construction maps 50
 * view slots, including one included medal layout, and then calls invalidateAll. Each setter
 * stores its value, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings takes
 * and clears those bits, derives display values and updates only the views whose masks match.
 * Clicks on 15 views reach _internalCallbackOnClick through indexed listeners and are turned into
 * int codes for the current ClickListener.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import app.click.ClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

public class FragmentHome4BindingImpl extends FragmentHome4Binding implements IndexedClickListener.ItemClickCallback {

    /**
     * Shared by every instance and read only by mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to binding-array slots for views found by id rather than by a binding tag,
     * so mapBindings can put them in the right slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 slots, indices 0 to 49. This must match the count passed to mapBindings. The included
        // layout hangs under the view at index 6 and its binding is stored at index 35.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(6, 
            new String[] {"layout_mine_pager_medal_default"},
            new int[] {35},
            new int[] {R.layout.layout_mine_pager_medal_default});
        // Views at 36 to 49 are only looked up by id. No expression in executeBindings writes to
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.support, 36);
        sViewsWithIds.put(R.id.content_container, 37);
        sViewsWithIds.put(R.id.logo_text, 38);
        sViewsWithIds.put(R.id.fb_sidebar, 39);
        sViewsWithIds.put(R.id.activity_tip, 40);
        sViewsWithIds.put(R.id.game_text, 41);
        sViewsWithIds.put(R.id.game_list, 42);
        sViewsWithIds.put(R.id.download_manage, 43);
        sViewsWithIds.put(R.id.recent_game_list, 44);
        sViewsWithIds.put(R.id.word_title, 45);
        sViewsWithIds.put(R.id.child_upgrade, 46);
        sViewsWithIds.put(R.id.rv_popular_server, 47);
        sViewsWithIds.put(R.id.vRedCount, 48);
        sViewsWithIds.put(R.id.vRedPoint, 49);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * Shown to guests only: executeBindings gives it guestVisibility, which is VISIBLE when
     * userData is null and GONE otherwise.
     */
    @NonNull
    public final android.widget.LinearLayout visibilityLayout;
    /**
     * Its flag is isMonthUser, true only when the user type is 1.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final android.widget.LinearLayout containerLayoutA;
    @NonNull
    public final android.widget.LinearLayout containerLayoutB;
    @NonNull
    public final android.widget.LinearLayout containerLayoutC;
    @NonNull
    public final android.widget.LinearLayout containerLayoutD;
    @NonNull
    public final android.widget.LinearLayout containerLayoutE;
    @NonNull
    public final android.widget.ImageView iconImageA;
    @NonNull
    public final android.widget.ImageView iconImageB;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainerB;
    @NonNull
    public final android.widget.LinearLayout containerLayoutF;
    @NonNull
    public final android.widget.LinearLayout containerLayoutG;
    @NonNull
    public final android.widget.LinearLayout containerLayoutH;
    @NonNull
    public final android.widget.ImageView iconImageC;
    @NonNull
    public final android.widget.ImageView iconImageD;
    @NonNull
    public final android.widget.ImageView iconImageE;
    @NonNull
    public final android.widget.ImageView iconImageF;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainerC;
    /**
     * Gets userVisibility, the reverse of visibilityLayout's value, so one of the two is visible
     * for a known user state.
     */
    @NonNull
    public final android.widget.LinearLayout containerLayoutI;
    @NonNull
    public final android.widget.LinearLayout containerLayoutJ;
    @NonNull
    public final android.widget.LinearLayout containerLayoutK;
    /**
     * Set to the user's nickname, which is null when userData is null.
     */
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.LinearLayout containerLayoutL;
    // click listeners, named by the source id they report
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    /**
     * Used when the layout is inflated. mapBindings walks root once and returns the slot array,
     * which the three-argument constructor unpacks.
     */
    public FragmentHome4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 50 here must equal the size given to sIncludes, or mapBindings will not fill the
        // high indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views from fixed slots. Each index must match the position mapBindings gave that view,
     * or the cast fails or the field points at the wrong view.
     */
    public FragmentHome4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, which covers ids 0 and 1 in onFieldChange. The arguments
        // after it must follow the base class constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (com.dalsalor.yiyuan.databinding.LayoutMinePagerMedalDefaultBinding) bindings[35]
            , (com.dalsalor.common.view.download.HomeDownTipView) bindings[47]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (com.dalsalor.common.view.RoundImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.Space) bindings[37]
            , (android.widget.Space) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[25]
            , (com.dalsalor.yiyuan.custom.CatchViewPage) bindings[13]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            );
        // Clearing a bound view's tag removes the marker mapBindings matched on, so the view's tag
        // is free again.
        this.rootLayout.setTag(null);
        // Links the included medal binding to this one as its container, so that it is handled as
        // part of this binding.
        setContainedBinding(this.medalBinding);
        this.iconImage.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.visibilityLayout = (android.widget.LinearLayout) bindings[10];
        this.visibilityLayout.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[11];
        this.cardContainer.setTag(null);
        this.containerLayoutA = (android.widget.LinearLayout) bindings[12];
        this.containerLayoutA.setTag(null);
        this.containerLayoutB = (android.widget.LinearLayout) bindings[14];
        this.containerLayoutB.setTag(null);
        this.containerLayoutC = (android.widget.LinearLayout) bindings[15];
        this.containerLayoutC.setTag(null);
        this.containerLayoutD = (android.widget.LinearLayout) bindings[16];
        this.containerLayoutD.setTag(null);
        this.containerLayoutE = (android.widget.LinearLayout) bindings[17];
        this.containerLayoutE.setTag(null);
        this.iconImageA = (android.widget.ImageView) bindings[2];
        this.iconImageA.setTag(null);
        this.iconImageB = (android.widget.ImageView) bindings[20];
        this.iconImageB.setTag(null);
        this.cardContainerB = (androidx.cardview.widget.CardView) bindings[21];
        this.cardContainerB.setTag(null);
        this.containerLayoutF = (android.widget.LinearLayout) bindings[22];
        this.containerLayoutF.setTag(null);
        this.containerLayoutG = (android.widget.LinearLayout) bindings[23];
        this.containerLayoutG.setTag(null);
        this.containerLayoutH = (android.widget.LinearLayout) bindings[24];
        this.containerLayoutH.setTag(null);
        this.iconImageC = (android.widget.ImageView) bindings[28];
        this.iconImageC.setTag(null);
        this.iconImageD = (android.widget.ImageView) bindings[29];
        this.iconImageD.setTag(null);
        this.iconImageE = (android.widget.ImageView) bindings[3];
        this.iconImageE.setTag(null);
        this.iconImageF = (android.widget.ImageView) bindings[31];
        this.iconImageF.setTag(null);
        this.cardContainerC = (androidx.cardview.widget.CardView) bindings[4];
        this.cardContainerC.setTag(null);
        this.containerLayoutI = (android.widget.LinearLayout) bindings[5];
        this.containerLayoutI.setTag(null);
        this.containerLayoutJ = (android.widget.LinearLayout) bindings[6];
        this.containerLayoutJ.setTag(null);
        this.containerLayoutK = (android.widget.LinearLayout) bindings[7];
        this.containerLayoutK.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[8];
        this.nicknameText.setTag(null);
        this.containerLayoutL = (android.widget.LinearLayout) bindings[9];
        this.containerLayoutL.setTag(null);
        this.roundAvatar.setTag(null);
        this.roundCover.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.hintText.setTag(null);
        this.dividerView.setTag(null);
        this.shadowView.setTag(null);
        this.pager.setTag(null);
        // Stores this binding in the root view's tag so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new IndexedClickListener(this, 7);
        // The id given to each listener is the sourceId that _internalCallbackOnClick tells clicks
        // apart by. The listener is created once and reused on every pass.
        mCallback13 = new IndexedClickListener(this, 13);
        mCallback12 = new IndexedClickListener(this, 12);
        mCallback9 = new IndexedClickListener(this, 9);
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback10 = new IndexedClickListener(this, 10);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback11 = new IndexedClickListener(this, 11);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback14 = new IndexedClickListener(this, 14);
        mCallback15 = new IndexedClickListener(this, 15);
        // Must run last, after every view and listener field is assigned. It replaces the all-ones
        // starting value of mDirtyFlags with 0x2000, and the pass that follows sets every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock: in setters, change
        // callbacks, invalidateAll and executeBindings.
        synchronized(this) {
                // 0x2000 is part of every dirty mask, so all bindings run again
                mDirtyFlags = 0x2000L;
        }
        // The child binding keeps its own flags, so it is invalidated as well and fully rebinds
        // when executeBindingsOn reaches it.
        medalBinding.invalidateAll();
        // Schedules a pass instead of binding at once, so several invalidations before the next
        // pass become one executeBindings run.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included medal binding has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when the own flags are zero.
        if (medalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. Passing null for a Boolean or Float
     * variable throws NullPointerException, because these setters take primitive values and the
     * value is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setCanRefresh((java.lang.Boolean) variable);
        }
        else if (217 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel) variable);
        }
        else if (106 == variableId) {
            setSubtitle2((java.lang.String) variable);
        }
        else if (208 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (190 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else if (128 == variableId) {
            setRedPointBean((com.dalsalor.yiyuan.bean.main.MessageRedPointBean) variable);
        }
        else if (166 == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (215 == variableId) {
            setUserData((com.dalsalor.yiyuan.bean.userinfo.UserData) variable);
        }
        else if (202 == variableId) {
            setScrollRatio((java.lang.Float) variable);
        }
        else if (119 == variableId) {
            setHomeData((ClickListener) variable);
        }
        else if (139 == variableId) {
            setRedPointVisible((java.lang.Boolean) variable);
        }
        else {
            // An unknown id changes nothing and returns false, which tells the caller that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which is tested only by the 0x2004 mask that drives cardContainerB's flag.
     */
    @Override
    public void setCanRefresh(boolean CanRefresh) {
        this.mCanRefresh = CanRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. The next pass then asks the new model for its canRefreshField and registers on
     * it, replacing the old registration.
     */
    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        notifyPropertyChanged(198);
    }
    @Override
    public void setShowTip(boolean ShowTip) {
        this.mShowTip = ShowTip;
    }
    /**
     * Only stores the value, with no dirty bit, notification or rebind request.
     */
    public void setSubtitle2(@Nullable String Subtitle2) {
        this.mSubtitle2 = Subtitle2;
    }
    /**
     * Sets bit 0x20, which updates tagText's text.
     */
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which feeds tagText's flag and the showRefreshingHint value for
     * containerLayoutE.
     */
    @Override
    public void setRefreshing(boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80. A null bean leaves hintText empty and turns both red-point flags to false on
     * the next pass.
     */
    @Override
    public void setRedPointBean(@Nullable com.dalsalor.yiyuan.bean.main.MessageRedPointBean RedPointBean) {
        this.mRedPointBean = RedPointBean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit, notification or rebind request.
     */
    public void setVisibleFlag(boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
    }
    /**
     * Sets bit 0x200, which updates every user-dependent view and also decides between the
     * nickname and the login text on priceText.
     */
    @Override
    public void setUserData(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which reapplies the ratio as alpha to three views.
     */
    @Override
    public void setScrollRatio(float ScrollRatio) {
        this.mScrollRatio = ScrollRatio;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which no mask in executeBindings tests. The click dispatcher reads mHomeData
     * when a click happens, so a new target takes effect without rebinding views.
     */
    @Override
    public void setHomeData(@Nullable ClickListener HomeData) {
        this.mHomeData = HomeData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000, which drives countText's flag.
     */
    @Override
    public void setRedPointVisible(boolean RedPointVisible) {
        this.mRedPointVisible = RedPointVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Called when an observed object changes. Returning true marks the change as relevant, and the
     * binding then schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedal((com.dalsalor.yiyuan.databinding.LayoutMinePagerMedalDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCanRefreshField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole child binding changed. Bit 0x1 is in no view mask, but the
     * scheduled pass still ends with executeBindingsOn for the child.
     */
    public final boolean onChangeMedal(com.dalsalor.yiyuan.databinding.LayoutMinePagerMedalDefaultBinding Medal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-value change. Bit 0x2 is in masks 0x204a and 0x200a, so
     * containerLayoutE and iconImageB are reapplied.
     */
    public final boolean onChangeViewModelCanRefreshField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanRefreshField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included layout observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        medalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass sees one consistent set of values.
        boolean canRefresh = this.mCanRefresh;
        MyViewModel viewModel = this.mViewModel;
        String subtitle = this.mSubtitle;
        boolean refreshing = this.mRefreshing;
        MessageRedPointBean redPointBean = this.mRedPointBean;
        UserData userData = this.mUserData;
        float scrollRatio = this.mScrollRatio;
        boolean redPointVisible = this.mRedPointVisible;
        boolean isCommonUser = true;
        boolean loggedIn = false;
        boolean canRefreshFieldValue;
        boolean showRefreshingHint;
        // 0x204a covers a full pass (0x2000), refreshing (0x40), a new view model (0x8) and a
        // change in its field (0x2).
        if ((dirtyFlags & 0x204aL) != 0L) {
            ObservableField<Boolean> canRefreshField;
            // A null view model gives a null field. Registering null below drops the listener on
            // the previous field.
            if (viewModel != null) {
                canRefreshField = viewModel.getCanRefreshField();
            } else {
                canRefreshField = null;
            }
            // Slot 1 makes changes to this field arrive at onFieldChange as localFieldId 1.
            updateRegistration(1, canRefreshField);
            // A null field or a null value unboxes to false.
            canRefreshFieldValue = ViewDataBinding.safeUnbox(canRefreshField != null ? canRefreshField.get() : null);
            // Example: field false and refreshing true gives true; field true gives false whatever
            // refreshing is.
            showRefreshingHint = !canRefreshFieldValue & refreshing;
        } else {
            canRefreshFieldValue = false;
            showRefreshingHint = false;
        }
        boolean showMsgCount;
        boolean showRedPoint;
        String showCountStr;
        // A null bean takes the else branch, so counts are hidden and the count text is null.
        if ((dirtyFlags & 0x2080L) != 0L && redPointBean != null) {
            showMsgCount = redPointBean.showMsgCount();
            showRedPoint = redPointBean.showRedPoint();
            showCountStr = redPointBean.getShowCountStr();
        } else {
            showCountStr = null;
            showMsgCount = false;
            showRedPoint = false;
        }
        // 0x2200 is a full pass or a new userData.
        long userDataDirty = dirtyFlags & 0x2200L;
        boolean isMonthUser;
        String nickname;
        boolean showFrameImg;
        int guestVisibility;
        String frameImg;
        String vIcon;
        boolean vIconShowStatus;
        int userVisibility;
        String headImg;
        // The values computed here are applied only in the block guarded by the same 0x2200 mask.
        if (userDataDirty != 0L) {
            int userType;
            if (userData != null) {
                vIcon = userData.getVIcon();
                vIconShowStatus = userData.vIconShowStatus();
                nickname = userData.getNickname();
                frameImg = userData.getFrameImg();
                userType = userData.getUserType();
                headImg = userData.getHeadImg();
                showFrameImg = userData.showFrameImg();
            } else {
                // With no user, the user type is taken as 0, which makes isCommonUser true and
                // isMonthUser false.
                userType = 0;
                vIcon = null;
                vIconShowStatus = false;
                nickname = null;
                frameImg = null;
                headImg = null;
                showFrameImg = false;
            }
            // loggedIn only tests whether userData is non-null. No field of the user is checked.
            loggedIn = userData != null;
            // record which branch of the user-dependent expressions was taken
            if (userDataDirty != 0L) {
                dirtyFlags |= loggedIn ? 0x40000L : 0x80000L;
            }
            if ((dirtyFlags & 0x2200L) != 0L) {
                if (loggedIn) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                }
            }
            // Example: userType 1 gives isMonthUser true and isCommonUser false. userType 0 gives
            // false and true. Any other type gives false for both.
            isMonthUser = userType == 1;
            if (userType != 0) {
                isCommonUser = false;
            }
            // Example: with no userData, userVisibility is GONE and guestVisibility is VISIBLE.
            // Any non-null user swaps the two.
            userVisibility = loggedIn ? View.VISIBLE : View.GONE;
            guestVisibility = loggedIn ? View.GONE : View.VISIBLE;
        } else {
            guestVisibility = View.VISIBLE;
            isMonthUser = false;
            showFrameImg = false;
            vIconShowStatus = false;
            userVisibility = View.VISIBLE;
            isCommonUser = false;
            vIcon = null;
            nickname = null;
            frameImg = null;
            headImg = null;
        }
        long alphaDirty = dirtyFlags & 0x2400L;
        long redPointVisibleDirty = dirtyFlags & 0x3000L;
        // The branch bits added above lie outside 0x2200, so this equals userDataDirty. The login
        // text is read from priceText's resources because priceText is the view that shows it.
        long userDataChanged = dirtyFlags & 0x2200L;
        // logged-in users see their nickname, guests the login prompt
        String loginText = userDataChanged != 0L
                ? loggedIn ? nickname : priceText.getResources().getString(R.string.login_register)
                : null;
        // View.setAlpha needs API 11, so below that the ratio is not applied. Example: 0.5 makes
        // rootLayout, priceText and shadowView half transparent.
        if (alphaDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.rootLayout.setAlpha(scrollRatio);
            this.priceText.setAlpha(scrollRatio);
            this.shadowView.setAlpha(scrollRatio);
        }
        // The listeners never change, so they are attached only on a full pass, such as the first
        // one started by the constructor.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.rootLayout.setOnClickListener(mCallback12);
            this.iconImage.setOnClickListener(mCallback15);
            this.containerLayoutA.setOnClickListener(mCallback5);
            this.containerLayoutB.setOnClickListener(mCallback6);
            this.containerLayoutC.setOnClickListener(mCallback7);
            this.containerLayoutD.setOnClickListener(mCallback8);
            this.containerLayoutF.setOnClickListener(mCallback9);
            this.containerLayoutG.setOnClickListener(mCallback10);
            this.containerLayoutH.setOnClickListener(mCallback11);
            this.iconImageF.setOnClickListener(mCallback14);
            this.cardContainerC.setOnClickListener(mCallback2);
            this.containerLayoutK.setOnClickListener(mCallback3);
            this.containerLayoutL.setOnClickListener(mCallback4);
            this.roundAvatar.setOnClickListener(mCallback1);
            this.priceText.setOnClickListener(mCallback13);
        }
        // All user-dependent views change together. A non-null user with a null field, for example
        // frameImg, passes null to the image adapter.
        if (userDataChanged != 0L) {
            this.visibilityLayout.setVisibility(guestVisibility);
            // Every direct visibility change in this method is also reported to VdsAgent with the
            // same value.
            VdsAgent.onSetViewVisibility(this.visibilityLayout, guestVisibility);
            ViewBindingAdapter2.setViewFlag(this.cardContainer, isMonthUser);
            ViewBindingAdapter2.setViewFlag(this.iconImageA, showFrameImg);
            // The placeholder argument is null, so no placeholder is supplied from here.
            ImageBindingAdapter.bindImagePlaceholder(this.iconImageA, frameImg, null);
            ViewBindingAdapter2.setViewFlag(this.iconImageC, showFrameImg);
            ImageBindingAdapter.bindImagePlaceholder(this.iconImageC, frameImg, null);
            ImageBindingAdapter.bindImageUrl(this.iconImageD, vIcon);
            ViewBindingAdapter2.setViewFlag(this.iconImageD, vIconShowStatus);
            ImageBindingAdapter.bindImageUrl(this.iconImageE, vIcon);
            ViewBindingAdapter2.setViewFlag(this.iconImageE, vIconShowStatus);
            this.containerLayoutI.setVisibility(userVisibility);
            VdsAgent.onSetViewVisibility(this.containerLayoutI, userVisibility);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            ImageBindingAdapter.bindImageUrl(this.roundAvatar, headImg);
            ImageBindingAdapter.bindImageUrl(this.roundCover, headImg);
            TextViewBindingAdapter.setText(this.priceText, loginText);
            // The pager's flag is isCommonUser, true only for user type 0 or a missing user.
            ViewBindingAdapter2.setViewFlag(this.pager, isCommonUser);
        }
        // Uses the same mask as the computation of showRefreshingHint, so the value is always
        // fresh when applied.
        if ((dirtyFlags & 0x204aL) != 0) {
            ViewBindingAdapter2.setViewFlag(this.containerLayoutE, showRefreshingHint);
        }
        // Left out of this mask is 0x40: refreshing does not affect the raw field value shown
        // here.
        if ((dirtyFlags & 0x200aL) != 0) {
            ViewBindingAdapter2.setViewFlag(this.iconImageB, canRefreshFieldValue);
        }
        // Reads the plain canRefresh variable, which is separate from the view model's observable
        // field.
        if ((dirtyFlags & 0x2004L) != 0) {
            ViewBindingAdapter2.setViewFlag(this.cardContainerB, canRefresh);
        }
        // Only setRedPointVisible and full passes reach this update.
        if (redPointVisibleDirty != 0L) {
            ViewBindingAdapter2.setViewFlag(this.countText, redPointVisible);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, subtitle);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            ViewBindingAdapter2.setViewFlag(this.tagText, refreshing);
        }
        // Text, count flag and red-point flag are updated together from one bean snapshot.
        if ((dirtyFlags & 0x2080L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, showCountStr);
            ViewBindingAdapter2.setViewFlag(this.hintText, showMsgCount);
            ViewBindingAdapter2.setViewFlag(this.dividerView, showRedPoint);
        }
        // Runs after this binding's own updates, so the included medal layout binds on the same
        // pass.
        executeBindingsOn(medalBinding);
    }

    /**
     * Translates a listener's source id into the int code sent to mHomeData. Codes are not unique:
     * 1 and 4 both send 22, 2 and 3 send 0, 6 and 7 send 17, and 12 and 13 send 1001.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once at click time, so a click always goes to the target most recently set. A null
        // target makes every click do nothing.
        ClickListener homeData = mHomeData;
        boolean homeDataNotNull = homeData != null;
        // Ids outside 1 to 15 match no case and are ignored.
        switch(sourceId) {
            // Id 14 belongs to iconImageF.
            case 14: {
                if (homeDataNotNull) {
                    homeData.onClick(24);
                }
                break;
            }
            case 13: {
                if (homeDataNotNull) {
                    homeData.onClick(1001);
                }
                break;
            }
            // Id 12 belongs to rootLayout, and priceText's id 13 above sends the same code.
            case 12: {
                if (homeDataNotNull) {
                    homeData.onClick(1001);
                }
                break;
            }
            case 11: {
                if (homeDataNotNull) {
                    homeData.onClick(6);
                }
                break;
            }
            case 10: {
                if (homeDataNotNull) {
                    homeData.onClick(20);
                }
                break;
            }
            case 9: {
                if (homeDataNotNull) {
                    homeData.onClick(25);
                }
                break;
            }
            case 8: {
                if (homeDataNotNull) {
                    homeData.onClick(19);
                }
                break;
            }
            case 7: {
                if (homeDataNotNull) {
                    homeData.onClick(17);
                }
                break;
            }
            case 6: {
                if (homeDataNotNull) {
                    homeData.onClick(17);
                }
                break;
            }
            case 5: {
                if (homeDataNotNull) {
                    homeData.onClick(12);
                }
                break;
            }
            case 4: {
                if (homeDataNotNull) {
                    homeData.onClick(22);
                }
                break;
            }
            case 3: {
                if (homeDataNotNull) {
                    homeData.onClick(0);
                }
                break;
            }
            case 2: {
                if (homeDataNotNull) {
                    homeData.onClick(0);
                }
                break;
            }
            // Id 1 belongs to roundAvatar.
            case 1: {
                if (homeDataNotNull) {
                    homeData.onClick(22);
                }
                break;
            }
            // Id 15 belongs to iconImage.
            case 15: {
                if (homeDataNotNull) {
                    homeData.onClick(11);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
