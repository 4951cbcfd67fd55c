/*
 * Turns a GroupItemBean plus separate content and title values into the state of one row's views.
 * Each setter stores its value, sets its own dirty bit under the object lock, notifies property
 * listeners and requests a rebind. executeBindings then copies and clears the mask and reads only
 * the inputs whose bits, or the invalidate bit, are set. It derives visibility from the item and
 * writes only to the views that depend on those inputs. With a null item, every derived value
 * stays at its default of null or false.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NimGroupItemBindingImpl extends NimGroupItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with these two ids go to slots 10 and 11, which the constructor casts to
        // groupLayout and infoLayout.
        sViewsWithIds.put(2131362361, 10);
        sViewsWithIds.put(2131363633, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView tipsIcon;
    @NonNull
    public final android.widget.ImageView dndIcon;

    public NimGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, are mapped from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public NimGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, so slot 10 becomes groupLayout, 1 avatar, 11 infoLayout, 2
        // roomNameText, 5 contentText, 4 titleText, 6 timeText, 7 unreadText and 9 divider.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tipsIcon (slot 3) and dndIcon (slot 8) are kept only in this class because the base
        // class declares no fields for them.
        this.tipsIcon = (android.widget.ImageView) bindings[3];
        this.tipsIcon.setTag(null);
        this.dndIcon = (android.widget.ImageView) bindings[8];
        this.dndIcon.setTag(null);
        this.roomNameText.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.unreadText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; each group of views in executeBindings tests a mask that
                // includes it, so one pass rewrites all of them.
                mDirtyFlags = 0x8L;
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
        // Maps each variable id to its setter; an unknown id returns false, and a value of the
        // wrong type fails the cast.
        if (21 == variableId) {
            setContent((String) variable);
        }
        else if (217 == variableId) {
            setItem((com.dalsalor.yiyuan.bean.chart.GroupItemBean) variable);
        }
        else if (197 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Content owns bit 0x1, item 0x2 and title 0x4; the bits are ORed, so several changes
            // made before one rebind are all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.chart.GroupItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        java.lang.String content = null;
        java.lang.String roomNameTextGetRooNameItem = null;
        com.dalsalor.yiyuan.bean.chart.GroupItemBean item = null;
        long dirtyFlags = 0;
        boolean itemIsDND = false;
        java.lang.String timeTextGetTimeShowItem = null;
        java.lang.CharSequence title = null;
        boolean itemShowTips = false;
        java.lang.String itemTeamTeamName = null;
        boolean itemShowUnren = false;
        java.lang.String itemUnread = null;
        boolean dividerVisible = false;
        boolean unreadTextVisible = false;
        com.dalsalor.yiyuan.nim.group.ImTeam itemTeam = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is content plus invalidate, so content is reread only when it changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            content = mContent;
        }
        // 0xa is item plus invalidate; setItem alone leaves the mask at 0x2, which passes here but
        // fails the 0x9 and 0xc tests, so only the views driven by the item are touched.
        if ((dirtyFlags & 0xaL) != 0) {

                item = mItem;

                // With a null item, every value read below keeps its initial null or false.
                if (item != null) {
                    // read item.isDND()
                    itemIsDND = item.isDND();
                    // read item.getRooName()
                    roomNameTextGetRooNameItem = item.getRooName();
                    // read item.showUnread()
                    itemShowUnren = item.showUnread();
                    // read item.getShowTips()
                    itemShowTips = item.getShowTips();
                    // read item.getTeam()
                    itemTeam = item.getTeam();
                    // read item.getUnread()
                    itemUnread = item.getUnread();
                    // read item.getTimeShow()
                    timeTextGetTimeShowItem = item.getTimeShow();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemShowUnren) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // The team name feeds only the avatar; a null team leaves it null.
                if (itemTeam != null) {
                    // read item.team.teamName
                    itemTeamTeamName = itemTeam.getTeamName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            title = mTitle;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both flags are false unless showUnread() is true; then the divider follows isDND(),
            // and the unread count shows only when isDND() is false. For example, showUnread true
            // and isDND true give a visible divider and a hidden unread count.
            dividerVisible = ((dirtyFlags & 0xaL) != 0) ? itemShowUnren ? itemIsDND : false : false;
            unreadTextVisible = ((dirtyFlags & 0xaL) != 0) ? itemShowUnren ? (!itemIsDND) : false : false;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // All views driven by the item are written together here: the avatar from the team
            // name, and both icons from getShowTips() and isDND().
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.avatar, itemTeamTeamName, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleOrGone(this.tipsIcon, itemShowTips);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleOrGone(this.dndIcon, itemIsDND);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, roomNameTextGetRooNameItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextGetTimeShowItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadText, itemUnread);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleOrGone(this.unreadText, unreadTextVisible);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleOrGone(this.divider, dividerVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Content and title are written separately, so a change to one never rewrites the
            // other or the item views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): item
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L), flag 6 (0x40L): item.showUnread() is false
        flag 5 (0x20L), flag 7 (0x80L): item.showUnread() is true
        flag mapping end*/
}
