/*
 * Binds a game introduction dialog's views to two variables, a game profile and a game info
 * record, and drives two included layouts along with its own. The static tables describe 42 view
 * slots: mapBindings fills an array from them, and the constructor hands that array to the
 * superclass and to its own fields. Each setter stores its value, raises one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits, reads both variables once,
 * and updates only the views tied to the bits that were set. The includes are invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this binding.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.yaoyue.release.boxlibrary.R;

public class DialogGameIntroductBindingImpl extends DialogGameIntroductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 42 must equal the count passed to mapBindings. Slots 0-17 are views bound by
        // layout tag, including the includes at 16 and 17. Slots 18-29 are views located by id
        // only. Slots 30-41 are views bound by layout tag again.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The include sits inside the view at slot 1, and its binding lands in slot 17
        // (tvReport).
        sIncludes.setIncludes(1, 
            new String[] {"item_title_dialog_bottom"},
            new int[] {17},
            new int[] {2131559155});
        // Second include: the view at slot 13 holds the item_expend_more layout, and its binding
        // lands in slot 16, which the constructor casts to ItemExpendMoreBinding.
        sIncludes.setIncludes(13, 
            new String[] {"item_expend_more"},
            new int[] {16},
            new int[] {2131558963});
        // Keys are view ids and values are slots 18-29; mapBindings stores the view found under
        // each id in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365623, 18);
        sViewsWithIds.put(2131363270, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(2131365407, 21);
        sViewsWithIds.put(2131363767, 22);
        sViewsWithIds.put(2131362593, 23);
        sViewsWithIds.put(2131363560, 24);
        sViewsWithIds.put(2131364811, 25);
        sViewsWithIds.put(2131364339, 26);
        sViewsWithIds.put(2131364347, 27);
        sViewsWithIds.put(2131363636, 28);
        sViewsWithIds.put(2131364346, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array, for example
     * mboundView11 is bindings[11], and slot 0 is the root LinearLayout.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the view tree under root and returns a 42-element array, sized to match
     * sIncludes, which the three-argument constructor then unpacks.
     */
    public DialogGameIntroductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public DialogGameIntroductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per include watched in onFieldChange (ids 0 and 1).
        // Slots are passed in the superclass's parameter order, not in slot order, so each cast
        // must match the type of the view that the layout puts in that slot.
        super(bindingComponent, root, 2
            , (com.dalsalor.yiyuan.databinding.ItemExpendMoreBinding) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (com.dalsalor.common.view.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBinding) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            );
        // Makes the include a child of this binding, so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.expendMoreBinding);
        // Clears the layout tags that mapBindings used to find these slots; the views this class
        // updates do not need them after mapping.
        this.headerAvatar.setTag(null);
        this.headerInfo.setTag(null);
        this.developerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.versionText.setTag(null);
        this.gameDetailSize.setTag(null);
        this.gameTime.setTag(null);
        setContainedBinding(this.tvReport);
        this.headerInfoDeveloper.setTag(null);
        this.headerInfoCompany.setTag(null);
        this.headerInfoLink.setTag(null);
        // Stores this binding on the root view, so it can be looked up from the root later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any bits already set. 0x10 lies inside every
                // mask in executeBindings (0x10 & 0x18 = 0x10, 0x10 & 0x14 = 0x10), so the next
                // pass rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so a full refresh reaches their views as well.
        expendMoreBinding.invalidateAll();
        tvReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if either include has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expendMoreBinding.hasPendingBindings()) {
            return true;
        }
        if (tvReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 126 and 40 are the same ones the setters pass to notifyPropertyChanged. Any
        // other id returns false and stores nothing, and a value of the wrong type fails at the
        // cast.
        if (126 == variableId) {
            setGameProfile((com.dalsalor.yiyuan.bean.details.GameProfileInfo) variable);
        }
        else if (40 == variableId) {
            setGameInfo((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both includes observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        expendMoreBinding.setLifecycleOwner(lifecycleOwner);
        tvReport.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the profile, sets bit 0x4 and requests a rebind. With null, every profile read in
     * executeBindings keeps its default: the texts become null, gameProfileBoolean stays false so
     * mboundView5 and mboundView6 are hidden, and TextUtils.isEmpty(null) is true, so the avatar
     * and versionText are hidden as well.
     */
    @Override
    public void setGameProfile(@Nullable com.dalsalor.yiyuan.bean.details.GameProfileInfo GameProfile) {
        this.mGameProfile = GameProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setGameInfo(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean GameInfo) {
        this.mGameInfo = GameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the expend-more include and 1 is the title include; any other id reports
     * no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeExpendMore((com.dalsalor.yiyuan.databinding.ItemExpendMoreBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitleBottom((com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeExpendMore(com.dalsalor.yiyuan.databinding.ItemExpendMoreBinding IncludeExpendMore, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not in any mask in executeBindings, so it only marks work as
                    // pending; the include itself is executed at the end of the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeTitleBottom(com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBinding IncludeTitleBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameProfileMainTitle = null;
        java.lang.String gameProfileProfileTypeDesc = null;
        java.lang.String gameProfileReleaseTime = null;
        java.lang.String gameProfileImg = null;
        boolean gameWelfareBoolean = false;
        boolean gameWelfareBoolean1 = false;
        boolean gameWelfarePersonTitle = false;
        boolean gameWelfarePersonTitle1 = false;
        java.lang.String gameInfoVersionWelfareTitle = null;
        java.lang.String gameProfileTitle = null;
        boolean gameProfileBoolean = false;
        boolean gameProfileShowReleaseTime = false;
        // The variables are read once into locals, so all blocks below use the same values even if
        // a setter runs during the pass.
        com.dalsalor.yiyuan.bean.details.GameProfileInfo gameProfile = mGameProfile;
        com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean gameInfo = mGameInfo;
        boolean androidTextTextUtilsIsEmptyGameProfileProfileTypeDesc = false;
        java.lang.String gameInfoVersionWelfareDesc = null;
        boolean androidTextTextUtilsIsEmptyGameProfileImg = false;
        boolean androidTextTextUtilsIsEmptyGameInfoVersionWelfareTitle = false;
        boolean androidTextTextUtilsIsEmptyGameInfoVersionWelfareDesc = false;

        // Mask 0x18 is gameInfo (0x8) or a full invalidate (0x10). For example, after only
        // setGameInfo the flags are 0x8: this block runs, because 0x8 & 0x18 = 0x8, and the
        // profile block is skipped, because 0x8 & 0x14 = 0.
        if ((dirtyFlags & 0x18L) != 0) {

                if (gameInfo != null) {
                    // read gameInfo.versionWelfareTitle
                    gameInfoVersionWelfareTitle = gameInfo.getVersionWelfareTitle();
                    // read gameInfo.versionWelfareDesc
                    gameInfoVersionWelfareDesc = gameInfo.getVersionWelfareDesc();
                }


                // read android.text.TextUtils.isEmpty(gameInfo.versionWelfareTitle)
                androidTextTextUtilsIsEmptyGameInfoVersionWelfareTitle = android.text.TextUtils.isEmpty(gameInfoVersionWelfareTitle);
                // read android.text.TextUtils.isEmpty(gameInfo.versionWelfareDesc)
                androidTextTextUtilsIsEmptyGameInfoVersionWelfareDesc = android.text.TextUtils.isEmpty(gameInfoVersionWelfareDesc);
            // read !android.text.TextUtils.isEmpty(gameInfo.versionWelfareDesc)
            gameWelfarePersonTitle = !androidTextTextUtilsIsEmptyGameInfoVersionWelfareDesc;
            // read !android.text.TextUtils.isEmpty(gameInfo.versionWelfareTitle)
            gameWelfarePersonTitle1 = !androidTextTextUtilsIsEmptyGameInfoVersionWelfareTitle;
        }
        // Mask 0x14 is gameProfile (0x4) or a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {


                // gameProfileBoolean can only become true inside this branch, so it marks whether
                // a profile is present.
                if (gameProfile != null) {
                    // read gameProfile != null
                    gameProfileBoolean = gameProfile != null;
                    // read gameProfile.img
                    gameProfileImg = gameProfile.getImg();
                    // read gameProfile.title
                    gameProfileTitle = gameProfile.getTitle();
                    // read gameProfile.showReleaseTime
                    gameProfileShowReleaseTime = gameProfile.showReleaseTime();
                    // read gameProfile.mainTitle
                    gameProfileMainTitle = gameProfile.getMainTitle();
                    // read gameProfile.profileTypeDesc
                    gameProfileProfileTypeDesc = gameProfile.getProfileTypeDesc();
                    // read gameProfile.releaseTime
                    gameProfileReleaseTime = gameProfile.getReleaseTime();
                }


                // read android.text.TextUtils.isEmpty(gameProfile.img)
                androidTextTextUtilsIsEmptyGameProfileImg = android.text.TextUtils.isEmpty(gameProfileImg);
                // read android.text.TextUtils.isEmpty(gameProfile.profileTypeDesc)
                androidTextTextUtilsIsEmptyGameProfileProfileTypeDesc = android.text.TextUtils.isEmpty(gameProfileProfileTypeDesc);
            // read !android.text.TextUtils.isEmpty(gameProfile.img)
            gameWelfareBoolean1 = !androidTextTextUtilsIsEmptyGameProfileImg;
            // read !android.text.TextUtils.isEmpty(gameProfile.profileTypeDesc)
            gameWelfareBoolean = !androidTextTextUtilsIsEmptyGameProfileProfileTypeDesc;
        }
        // Same mask as the read block above, so views are written only when their values were
        // read. The avatar shows only for a non-empty image string, and the release-time view's
        // visibility comes from showReleaseTime rather than from whether the time text is present.
        if ((dirtyFlags & 0x14L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.headerAvatar, gameWelfareBoolean1);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.headerAvatar, gameProfileImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gameProfileMainTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView5, gameProfileBoolean);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView6, gameProfileBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, gameProfileTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, gameProfileProfileTypeDesc);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.versionText, gameWelfareBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerInfoDeveloper, gameProfileReleaseTime);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.headerInfoDeveloper, gameProfileShowReleaseTime);
        }
        // The bold styling does not depend on any variable, so it is applied only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.fakeBold(this.mboundView11, true);
            BindingAdapters.fakeBold(this.mboundView5, true);
            BindingAdapters.fakeBold(this.mboundView8, true);
            BindingAdapters.fakeBold(this.gameDetailSize, true);
            BindingAdapters.fakeBold(this.gameTime, true);
            BindingAdapters.fakeBold(this.headerInfoCompany, true);
            BindingAdapters.fakeBold(this.headerInfoLink, true);
        }
        // mboundView2 shows only when the welfare title is non-empty, and mboundView4 shows the
        // description only when it is non-empty. The title is used only for visibility; it is
        // never set as text.
        if ((dirtyFlags & 0x18L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView2, gameWelfarePersonTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, gameInfoVersionWelfareDesc);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView4, gameWelfarePersonTitle);
        }
        // The includes are executed after this binding's own views, in the same pass.
        executeBindingsOn(expendMoreBinding);
        executeBindingsOn(tvReport);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeExpendMore
        flag 1 (0x2L): includeTitleBottom
        flag 2 (0x4L): gameProfile
        flag 3 (0x8L): gameInfo
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
