/*
 * Binds one message-reply row: a MessageReplayBean.Data item, a loading flag and a ClickHandler
 * are pushed into the row's views, and clicks on seven views become numeric codes for the handler.
 * Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, derives extra bits for the showTop and loading branches, and updates only the
 * views whose inputs changed. Click listeners are wired once, on the full invalidate, and read
 * mListener at click time. mDirtyFlags is guarded by synchronizing on this binding.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import com.dalsalor.yiyuan.callback.ClickHandler;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.binding.AvatarBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;

/**
 * Implements ItemClickCallback so each IndexedClickListener can route its click back here together
 * with its own number.
 */
public class ItemMessageReplayBindingImpl extends ItemMessageReplayBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are placed by id into slots 15 to 18 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363519, 15);
        sViewsWithIds.put(2131364345, 16);
        sViewsWithIds.put(2131363170, 17);
        sViewsWithIds.put(2131363015, 18);
    }
    /**
     * Seven listeners, one per clickable view; each passes its number (1 to 7) to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;

    public ItemMessageReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array, indexes 0 to 18, which the other constructor casts
        // into the typed view fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemMessageReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EmptyView) bindings[14]
            , (ImageView) bindings[18]
            , (CustomAvatarView) bindings[1]
            , (RecyclerView) bindings[17]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[15]
            , (UserTitleRecycleView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[12]
            , (View) bindings[11]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        this.avatarView.setTag(null);
        this.replyIcon.setTag(null);
        this.vIconView.setTag(null);
        this.likeLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.tvAgreeNum.setTag(null);
        this.tvContent.setTag(null);
        this.topText.setTag(null);
        this.showRb.setTag(null);
        this.tvHuiText.setTag(null);
        this.timeText.setTag(null);
        this.viewContent.setTag(null);
        this.splitView.setTag(null);
        setRootTag(root);
        // The numbers given here must match the cases in _internalCallbackOnClick, or a click
        // reaches the wrong code or none.
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback4 = new IndexedClickListener(this, 4);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with the
        // single invalidate-all bit 0x8, so the first executeBindings binds every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes every mask that
                // executeBindings tests (0x9, 0xb and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from a handler change, which updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false so the caller can tell the variable does not belong to
        // this layout; each id matches the one its setter passes to notifyPropertyChanged.
        if (217 == variableId) {
            setItem((MessageReplayBean.Data) variable);
        }
        else if (151 == variableId) {
            setLoading((boolean) variable);
        }
        else if (17 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageReplayBean.Data Data) {
        // The item is stored before the dirty bit is set, so the rebind that follows reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // The loading flag is kept in mOneself, and executeBindings reads it from there as
        // loading.
        this.mOneself = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickHandler Presenter) {
        // Sets bit 0x4, which no mask in executeBindings tests; the new handler still takes effect
        // because click dispatch reads mListener when the click happens.
        this.mListener = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataShowTop = false;
        String dataHeadImg = null;
        String dataVIcon = null;
        String dataReplayCountStr = null;
        boolean dataShowVIcon = false;
        String dataNickname = null;
        String dataLikeCountStr = null;
        MessageReplayBean.Data data = mData;
        boolean loading = mOneself;
        String dataCreatTimeShow = null;
        String dataFrameImg = null;
        boolean dataShowSplit = false;
        boolean dataShowEmpty = false;
        boolean oneself = false;
        boolean showReplay = false;
        boolean loadingOneself = false;

        // Bit 0x1 (item) or 0x8 (invalidate all) means the item's fields must be read again; with
        // a null item every value keeps its default of null or false, so the texts get null and
        // every flagged view gets false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.showVIcon()
                    dataShowVIcon = data.showVIcon();
                    // read data.getCreatTimeShow()
                    dataCreatTimeShow = data.getCreatTimeShow();
                    // read data.getVIcon()
                    dataVIcon = data.getVIcon();
                    // read data.getHeadImg()
                    dataHeadImg = data.getHeadImg();
                    // read data.getFrameImg()
                    dataFrameImg = data.getFrameImg();
                    // read data.getShowTop()
                    dataShowTop = data.getShowTop();
                    // read data.getNickname()
                    dataNickname = data.getNickname();
                    // read data.getReplayCountStr()
                    dataReplayCountStr = data.getReplayCountStr();
                    // read data.getLikeCountStr()
                    dataLikeCountStr = data.getLikeCountStr();
                    // read data.getShowEmpty()
                    dataShowEmpty = data.getShowEmpty();
                    // read data.getShowSplit()
                    dataShowSplit = data.getShowSplit();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                // Records the showTop branch as bit 0x20 or 0x10 so later steps in this same pass
                // can tell which one applies.
                if(dataShowTop) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0xb covers item, loading and invalidate all; the loading branch is recorded as 0x80
        // or 0x40 because the footer depends on both the item and loading.
        if ((dirtyFlags & 0xbL) != 0) {

                if(loading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // 0x90 combines the loading-true bit and the showTop-false bit, so each getter below is
        // called only under its own bit.
        if ((dirtyFlags & 0x90L) != 0) {
            // read data.getOneself() only while loading is set
            oneself = ((dirtyFlags & 0x80L) != 0) && (data != null)? data.getOneself():false;
            // read data.getShowReplay() only while showTop is not set
            showReplay = ((dirtyFlags & 0x10L) != 0) && (data != null)? data.getShowReplay():false;
        }
        // With showTop true the reply icon is shown whatever getShowReplay() returns; with showTop
        // false and getShowReplay() true, showReplay stays true from the 0x10 branch above.
        // Outside the 0x9 case showReplay is reset to false, but no view reads it then.
        if ((dirtyFlags & 0x9L) != 0) {
                if(dataShowTop) {
                    showReplay = true;
                }
        }
        else {
                showReplay = false;
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // footerLayout shows only when loading is true and data.getOneself() is true.
                // Null data gives false.
                loadingOneself = loading ? oneself : false;
        }

        // Listeners are attached only on a full invalidate; later item or loading changes leave
        // them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.avatarView.setOnClickListener(mCallback2);
            this.replyIcon.setOnClickListener(mCallback6);
            this.likeLayout.setOnClickListener(mCallback7);
            this.footerLayout.setOnClickListener(mCallback4);
            this.tvContent.setOnClickListener(mCallback5);
            this.tvHuiText.setOnClickListener(mCallback3);
        }
        // Every view in this block depends only on the item, so a change to loading alone (bit
        // 0x2) skips it.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter2.setVisible(this.emptyView, dataShowEmpty);
            AvatarBindingAdapter.bindAvatar(this.avatarView, dataHeadImg, dataFrameImg);
            ViewBindingAdapter2.setVisible(this.replyIcon, showReplay);
            ViewBindingAdapter2.setVisibleIf(this.vIconView, dataShowVIcon);
            // vIconView gets both a visibility rule and an image, and the image is bound with a
            // null placeholder argument even when the visibility flag is false.
            ImageBindingAdapter.bindImagePlaceholder(this.vIconView, dataVIcon, null);
            TextViewBindingAdapter.setText(this.tvAgreeNum, dataLikeCountStr);
            // topText and viewContent both follow showTop.
            ViewBindingAdapter2.setVisible(this.topText, dataShowTop);
            TextViewBindingAdapter.setText(this.showRb, dataReplayCountStr);
            TextViewBindingAdapter.setText(this.tvHuiText, dataNickname);
            TextViewBindingAdapter.setText(this.timeText, dataCreatTimeShow);
            ViewBindingAdapter2.setVisible(this.viewContent, dataShowTop);
            ViewBindingAdapter2.setVisible(this.splitView, dataShowSplit);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Runs on a change to either the item or loading, since either one can flip the
                // footer's visibility.
                ViewBindingAdapter2.setVisible(this.footerLayout, loadingOneself);
        }
    }

    /**
     * Maps listener numbers to presenter codes: 1 rootLayout to 2, 2 avatarView to 6, 3 tvHuiText
     * to 7, 4 footerLayout to 0, 5 tvContent to 5, 6 replyIcon to 4, 7 likeLayout to 3. With no
     * presenter set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mListener into a local before the null check, so the check and the call
        // use the same reference even if the handler is replaced meanwhile.
        switch(sourceId) {
            case 1: {
                ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onClick(2);
                }
                break;
            }
            case 3: {
                ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onClick(7);
                }
                break;
            }
            case 5: {
                ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onClick(5);
                }
                break;
            }
            case 2: {
                ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onClick(6);
                }
                break;
            }
            case 6: {
                ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onClick(4);
                }
                break;
            }
            case 4: {
                ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onClick(0);
                }
                break;
            }
            case 7: {
                ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): loading
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): data.getShowTop() is false
        flag 5 (0x20L): data.getShowTop() is true
        flag 6 (0x40L): loading is false
        flag 7 (0x80L): loading is true
    flag mapping end*/
}
