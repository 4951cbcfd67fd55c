/*
 * Declares typed handles for a message-reply screen: a card, several layouts, back, like and more
 * icons, a list, a title bar and name and count texts. It also declares one bindable data object.
 * The subclass implements setReplayData, which stores the data, marks it dirty and schedules a
 * rebind. The static inflate methods return that subclass with all views located.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.custom.TitleLayout;

public abstract class ActMessageReplayBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView likeIconView;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout replyLayout;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView replayCountText;

    /**
     * Nullable, and written only through setReplayData so that changes reach the views. Assigning
     * it directly triggers no rebind.
     */
    @Bindable
    public MessageReplayBean.Data mReplayData;

    /**
     * The argument order must match the positional casts in the subclass constructor.
     */
    public ActMessageReplayBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CardView cardView,
        ConstraintLayout rootLayout,
        ImageView backImage,
        ImageView likeIconView,
        ImageView moreImage,
        RecyclerView recyclerView,
        LinearLayout replyLayout,
        TitleLayout titleLayout,
        TextView likeCountText,
        TextView nameText,
        TextView replayCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.likeIconView = likeIconView;
        this.moreImage = moreImage;
        this.recyclerView = recyclerView;
        this.replyLayout = replyLayout;
        this.titleLayout = titleLayout;
        this.likeCountText = likeCountText;
        this.nameText = nameText;
        this.replayCountText = replayCountText;
    }

    /**
     * The subclass stores the value, marks it dirty, notifies listeners and requests a rebind. On
     * the next pass, the like and reply count texts refresh from it.
     */
    public abstract void setReplayData(@Nullable MessageReplayBean.Data replayData);

    @Nullable
    public MessageReplayBean.Data getReplayData() {
        // Returns the last value given to setReplayData, or null if none has been set.
        return mReplayData;
    }

    @NonNull
    public static ActMessageReplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMessageReplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller must add getRoot() to a container.
        // The cast depends on the library mapping this layout to a subclass of this type.
        return (ActMessageReplayBinding) ViewDataBinding.inflateInternal(inflater, 2131558467, null, false, component);
    }
}
