/*
 * Holds the views and bindable state of the game-info comment item layout, leaving the six setters
 * to a subclass. inflate builds the binding from R.layout.item_gameinfo_comment through
 * ViewDataBinding.inflateInternal, using the default binding component unless a caller passes one.
 * The constructor only stores the views it is handed, so their order must match its parameter list
 * exactly. The m-prefixed fields hold the values those setters receive.
 */
package com.dalsalor.yiyuan.databinding;

import com.dalsalor.yiyuan.callback.ClickHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.custom.SourceView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.custom.gameinfo.ListMoreTextView;

public abstract class ItemGameinfoCommentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    
    @NonNull
    public final ConstraintLayout commentLayout;
    
    @NonNull
    public final UserTitleRecycleView userTitleList;
    
    /**
     * Each picture grid is a nested binding rather than a plain view, so it carries its own
     * bindings for one included layout.
     */
    @NonNull
    public final LayoutNinePalaceGridPictureBinding pictureGridFirst;
    
    @NonNull
    public final LayoutNinePalaceGridPictureBinding pictureGridSecond;
    
    @NonNull
    public final LayoutNinePalaceGridPictureBinding pictureGridThird;
    
    @NonNull
    public final ImageView levelIcon;
    
    @NonNull
    public final CustomAvatarView avatarView;
    
    @NonNull
    public final ImageView vipIcon;
    
    @NonNull
    public final ImageView badgeIcon;
    
    @NonNull
    public final LinearLayout likeLayout;
    
    @NonNull
    public final LinearLayout replyLayout;
    
    @NonNull
    public final LinearLayout actionLayout;
    
    @NonNull
    public final ConstraintLayout bottomLayout;
    
    @NonNull
    public final SourceView sourceView;
    
    @NonNull
    public final TextView nicknameText;
    
    /**
     * Uses ListMoreTextView rather than a plain TextView for the comment body.
     */
    @NonNull
    public final ListMoreTextView contentText;
    
    @NonNull
    public final TextView timeText;
    
    @NonNull
    public final TextView likeCountText;
    
    @NonNull
    public final TextView replyCountText;
    
    @NonNull
    public final TextView floorText;
    
    @NonNull
    public final TextView deviceText;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView ratingText;
    
    @NonNull
    public final TextView statusText;
    
    @NonNull
    public final TextView moreText;
    
    @NonNull
    public final View divider;
    

    /**
     * The comment record the item displays; it may be null, as its setter allows.
     */
    @Bindable
    public GameCommentBean.Data.DataPage.Result mCommentResult;
    /**
     * True when the comment is the viewer's own.
     */
    @Bindable
    public boolean mOwnComment;
    /**
     * Read back through isExpanded, so callers can query the expansion state without keeping their
     * own copy.
     */
    @Bindable
    public boolean mExpanded;
    @Bindable
    public boolean mReplyVisible;
    /**
     * Receives the item's click events; it may be null.
     */
    @Bindable
    public ClickHandler mCommentPresenter;
    @Bindable
    public boolean mFavorited;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable
     * fields the subclass tracks.
     */
    public ItemGameinfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , ConstraintLayout commentLayout
        , UserTitleRecycleView userTitleList
        , LayoutNinePalaceGridPictureBinding pictureGridFirst
        , LayoutNinePalaceGridPictureBinding pictureGridSecond
        , LayoutNinePalaceGridPictureBinding pictureGridThird
        , ImageView levelIcon
        , CustomAvatarView avatarView
        , ImageView vipIcon
        , ImageView badgeIcon
        , LinearLayout likeLayout
        , LinearLayout replyLayout
        , LinearLayout actionLayout
        , ConstraintLayout bottomLayout
        , SourceView sourceView
        , TextView nicknameText
        , ListMoreTextView contentText
        , TextView timeText
        , TextView likeCountText
        , TextView replyCountText
        , TextView floorText
        , TextView deviceText
        , TextView titleText
        , TextView ratingText
        , TextView statusText
        , TextView moreText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.commentLayout = commentLayout;
        this.userTitleList = userTitleList;
        this.pictureGridFirst = pictureGridFirst;
        this.pictureGridSecond = pictureGridSecond;
        this.pictureGridThird = pictureGridThird;
        this.levelIcon = levelIcon;
        this.avatarView = avatarView;
        this.vipIcon = vipIcon;
        this.badgeIcon = badgeIcon;
        this.likeLayout = likeLayout;
        this.replyLayout = replyLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.sourceView = sourceView;
        this.nicknameText = nicknameText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.likeCountText = likeCountText;
        this.replyCountText = replyCountText;
        this.floorText = floorText;
        this.deviceText = deviceText;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.statusText = statusText;
        this.moreText = moreText;
        this.divider = divider;
    }

    public abstract void setCommentResult(@Nullable GameCommentBean.Data.DataPage.Result commentResult);
    public abstract void setOwnComment(boolean ownComment);
    public abstract void setReplyVisible(boolean replyVisible);
    public abstract void setFavorited(boolean favorited);
    public abstract void setExpanded(boolean expanded);
    public abstract void setCommentPresenter(@Nullable ClickHandler commentPresenter);

    /**
     * Returns the stored field without locking or triggering a rebind.
     */
    public boolean isExpanded() {
        return mExpanded;
    }

    @NonNull
    public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which may be null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, optionally attaching it to root, and returns the
        // binding for that layout cast to this type.
        return ViewDataBinding.<ItemGameinfoCommentBinding>inflateInternal(inflater, R.layout.item_gameinfo_comment, root, attachToRoot, component);
    }
}
