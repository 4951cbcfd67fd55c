/*
 * Implements the abstract binding by recording which bindable variables changed in a bit mask and
 * applying only the affected view updates when executeBindings runs. Each setter stores its value,
 * sets its own bit under the object lock, notifies property listeners with its id and requests a
 * rebind. invalidateAll instead sets the full-rebind bit, which every update block tests. The
 * static id table and mapBindings place views into a 23-slot array, and the second constructor
 * casts those slots into the base-class fields. executeBindings snapshots and clears the mask,
 * derives visibility and combined flags from the variables, then pushes them to the views through
 * binding adapters.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ActivityNewGameTopicBindingImpl extends ActivityNewGameTopicBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to bindings slots 13 through 22. These are the views with no
        // binding expression (imageBack, imageShare, imageCover, imageDrop, the header, footer and
        // tab layouts, recyclerList, scrollContainer and textTime).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363523, 13);
        sViewsWithIds.put(2131363032, 14);
        sViewsWithIds.put(2131364779, 15);
        sViewsWithIds.put(2131364173, 16);
        sViewsWithIds.put(2131364166, 17);
        sViewsWithIds.put(2131363102, 18);
        sViewsWithIds.put(2131364264, 19);
        sViewsWithIds.put(2131365120, 20);
        sViewsWithIds.put(2131363174, 21);
        sViewsWithIds.put(2131363015, 22);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root hierarchy into a 23-element array, with slot 0 holding the root
     * and slots 1 to 22 holding views. The next constructor consumes that array.
     */
    public ActivityNewGameTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityNewGameTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (View) bindings[6]
            , (YiYuanPlayerView) bindings[4]
            , (EmptyView) bindings[9]
            , (ImageView) bindings[22]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[3]
            , (ImageView) bindings[21]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[16]
            , (LoadRecyclerView) bindings[8]
            , (RecyclerView) bindings[19]
            , (NestedScrollView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        // Only the bound views in slots 0 to 12 have their tags cleared after mapBindings has read
        // them. The id-only views in slots 13 to 22 keep their tags.
        this.constraintRoot.setTag(null);
        this.maskView.setTag(null);
        this.playerView.setTag(null);
        this.emptyView.setTag(null);
        this.imageTop.setTag(null);
        this.imageBanner.setTag(null);
        // The outer root sits in slot 0 and is kept only in this subclass, not in the base class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listContent.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDescription.setTag(null);
        this.textRank.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        // setRootTag(root) records this binding on the root view so it can be retrieved from that
        // view later.
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll overwrites the all-ones
        // initial mask with 0x40. The first executeBindings then applies every binding once.
        invalidateAll();
    }

    /**
     * This assigns the mask rather than OR-ing into it. Bit 0x40 is part of every test in
     * executeBindings (0x43, 0x50, 0x42, 0x44, 0x48, 0x60 and 0x40), so it alone makes every block
     * run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the setters use. Any nonzero bit counts as pending, so it
     * reports false only after executeBindings has cleared the mask and no setter has run since.
     */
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
     * Routes a value by numeric variable id to the matching typed setter and returns false for any
     * id not listed. The boolean casts unbox, so null passed for a boolean id throws
     * NullPointerException, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (154 == variableId) {
            setLandscape((boolean) variable);
        }
        else if (147 == variableId) {
            setDarkMode((boolean) variable);
        }
        else if (175 == variableId) {
            setFollowed((boolean) variable);
        }
        else if (19 == variableId) {
            setCoverUrl((String) variable);
        }
        else if (24 == variableId) {
            setGameTopic((GameTopicBean.DataBeanX) variable);
        }
        else if (101 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is: store the value, set bit 0x1 under the lock, notify listeners with the
     * property id, then schedule a rebind. The other five setters follow the same pattern with
     * bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    @Override
    public void setLandscape(boolean Landscape) {
        this.mLandscape = Landscape;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setFollowed(boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setGameTopic(@Nullable GameTopicBean.DataBeanX GameTopic) {
        this.mGameTopic = GameTopic;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views. Each block runs only when one of its variables' bits,
     * or the full-rebind bit, is set in the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during this pass sets
        // a fresh bit and triggers the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameTopicTitle = null;
        // The variables are read once into locals, so every block in this pass uses the same
        // values.
        java.lang.String coverUrl = mCoverUrl;
        GameTopicBean.DataBeanX gameTopic = mGameTopic;
        java.lang.String subtitle = mSubtitle;
        boolean landscape = mLandscape;
        int bindingsFtextImageAndroidGoneAndroidVisible1 = 0;
        int gameTopicSpreadType = 0;
        boolean darkMode = mDarkMode;
        boolean landscapeDarkMode = false;
        boolean followed = mFollowed;
        int bindingsFtextImageAndroidGoneAndroidVisible2 = 0;
        java.lang.String gameTopicDescbe = null;
        boolean isSpread = false;

        // 0x43 combines landscape (0x1), darkMode (0x2) and the full-rebind bit. For example,
        // landscape true with darkMode true gives landscapeDarkMode true, while landscape false
        // forces it to false whatever darkMode is.
        if ((dirtyFlags & 0x43L) != 0) {
            if(landscape) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read landscape ? darkMode : false
            landscapeDarkMode = landscape ? darkMode : false;
        }

        // 0x50 combines gameTopic (0x10) and the full-rebind bit. With a null topic, spreadType
        // stays 0, so isSpread is false and both texts are null.
        if ((dirtyFlags & 0x50L) != 0) {
                if (gameTopic != null) {
                    // read gameTopic.spreadType
                    gameTopicSpreadType = gameTopic.getSpreadType();
                    // read gameTopic.descbe
                    gameTopicDescbe = gameTopic.getDescbe();
                    // read gameTopic.title
                    gameTopicTitle = gameTopic.getTitle();
                }

                // read (gameTopic.spreadType) == (2)
                isSpread = (gameTopicSpreadType) == (2);
            if((dirtyFlags & 0x50L) != 0) {
                if(isSpread) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read isSpread ? View.GONE : View.VISIBLE
                bindingsFtextImageAndroidGoneAndroidVisible2 = ((isSpread) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isSpread ? View.VISIBLE : View.GONE
                bindingsFtextImageAndroidGoneAndroidVisible1 = ((isSpread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x42 combines darkMode and the full-rebind bit; these four views receive the raw
        // darkMode value through ViewBindingAdapter2.setFlag.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapter2.setFlag(this.constraintRoot, darkMode);
            ViewBindingAdapter2.setFlag(this.maskView, darkMode);
            ViewBindingAdapter2.setFlag(this.listContent, darkMode);
            ViewBindingAdapter2.setFlag(this.textRank, darkMode);
        }
        // When spreadType is 2 the player is shown and imageTop is hidden; any other value,
        // including a null topic, does the reverse. VdsAgent receives the same visibility value
        // right after the player's setVisibility call.
        if ((dirtyFlags & 0x50L) != 0) {
            this.playerView.setVisibility(bindingsFtextImageAndroidGoneAndroidVisible1);
            VdsAgent.onSetViewVisibility(this.playerView, bindingsFtextImageAndroidGoneAndroidVisible1);
            this.imageTop.setVisibility(bindingsFtextImageAndroidGoneAndroidVisible2);
            TextViewBindingAdapter.setText(this.textDescription, gameTopicDescbe);
            TextViewBindingAdapter.setText(this.textTitle, gameTopicTitle);
        }
        // Recomputed whenever landscape or darkMode changes, because the value depends on both.
        if ((dirtyFlags & 0x43L) != 0) {
            ViewBindingAdapter2.setFlag(this.emptyView, landscapeDarkMode);
        }
        // 0x44 combines followed and the full-rebind bit; imageBanner receives the followed flag.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapter2.setFlag(this.imageBanner, followed);
        }
        // The value is the constant Boolean.TRUE, so this block runs only on a full rebind and no
        // setter change reapplies it.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.fakeBold(this.textSubtitle, Boolean.TRUE);
            BindingAdapters.fakeBold(this.textDescription, Boolean.TRUE);
            BindingAdapters.fakeBold(this.textSummary, Boolean.TRUE);
        }
        // 0x60 combines subtitle and the full-rebind bit; a null subtitle is passed straight to
        // the adapter.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapter2.setText(this.textSubtitle, subtitle);
        }
        // 0x48 combines coverUrl and the full-rebind bit; textSummary is given the coverUrl
        // variable through ViewBindingAdapter2.setText.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter2.setText(this.textSummary, coverUrl);
        }
    }
    // dirty flags: 0x1 landscape, 0x2 darkMode, 0x4 followed, 0x8 coverUrl,
    // 0x10 gameTopic, 0x20 subtitle, 0x40 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
