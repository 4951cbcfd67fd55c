package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult;

/**
 * Personal Files Fragment布局
 */
public abstract class FragmentPersonalFilesBinding extends ViewDataBinding {

    /**
     * Base class for the data-bound layout. The Impl subclass fills these fields from its bindings
     * array and decides what setResult does.
     */
    @NonNull
    public final ImageView componentPersonPersonalfilesImageView;

    @NonNull
    public final ImageView componentPersonPersonalfilesImageView3;

    @NonNull
    public final ImageView componentPersonPersonalfilesImageView51;

    @NonNull
    public final LinearLayout personalFileGifts;

    @NonNull
    public final LinearLayout personalFileGames;

    @NonNull
    public final LinearLayout personalFileCoupons;

    @NonNull
    public final RecyclerView personalFileGiftsRecycler;

    @NonNull
    public final RecyclerView personalFileGamesRecycler;

    @NonNull
    public final RecyclerView personalFileCouponsRecycler;

    @NonNull
    public final TextView personalFileGiftsMsg;

    @NonNull
    public final TextView personalFileGamesMsg;

    @Bindable
    public PersonalFilesResult mResult;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments are positional
     * and must follow this order.
     */
    public FragmentPersonalFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView componentPersonPersonalfilesImageView, ImageView componentPersonPersonalfilesImageView3,
        ImageView componentPersonPersonalfilesImageView51, LinearLayout personalFileGifts,
        LinearLayout personalFileGames, LinearLayout personalFileCoupons,
        RecyclerView personalFileGiftsRecycler, RecyclerView personalFileGamesRecycler,
        RecyclerView personalFileCouponsRecycler, TextView personalFileGiftsMsg,
        TextView personalFileGamesMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentPersonPersonalfilesImageView = componentPersonPersonalfilesImageView;
        this.componentPersonPersonalfilesImageView3 = componentPersonPersonalfilesImageView3;
        this.componentPersonPersonalfilesImageView51 = componentPersonPersonalfilesImageView51;
        this.personalFileGifts = personalFileGifts;
        this.personalFileGames = personalFileGames;
        this.personalFileCoupons = personalFileCoupons;
        this.personalFileGiftsRecycler = personalFileGiftsRecycler;
        this.personalFileGamesRecycler = personalFileGamesRecycler;
        this.personalFileCouponsRecycler = personalFileCouponsRecycler;
        this.personalFileGiftsMsg = personalFileGiftsMsg;
        this.personalFileGamesMsg = personalFileGamesMsg;
    }

    @NonNull
    public static FragmentPersonalFilesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersonalFilesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal picks the concrete binding for the layout, so the cast relies on that
        // layout mapping to this class.
        return (FragmentPersonalFilesBinding) ViewDataBinding
            .inflateInternal(inflater, 2131558847, root, attachToRoot, component);
    }

    @Nullable
    public PersonalFilesResult getResult() {
        return mResult;
    }

    /**
     * Null is accepted. getResult returns whatever was last stored.
     */
    public abstract void setResult(@Nullable PersonalFilesResult result);

}
