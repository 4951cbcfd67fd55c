/*
 * Declares the binding for a swipeable card shell. It holds final references to the shell image,
 * its container, the NewSwipeRecycleView and a game image, plus a bindable RecommendResultBean
 * that the subclass applies to the views. inflate hands the layout resource to
 * ViewDataBinding.inflateInternal, and the subclass passes the located views into the constructor
 * by position.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.custom.swipeview.NewSwipeRecycleView;

public abstract class NewCardSwipeShellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shellImage;

    @NonNull
    public final LinearLayout shellLayout;

    @NonNull
    public final NewSwipeRecycleView swipeView;

    /**
     * Only returned by getRecommend here; the subclass reads it in executeBindings, and null is
     * allowed.
     */
    @Bindable
    public RecommendResultBean mRecommend;

  @androidx.annotation.NonNull
  public final android.widget.ImageView newCardGameIv;

    /**
     * Arguments are assigned by position from the subclass's slot array, so the parameter order
     * must match it.
     */
    public NewCardSwipeShellBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout shellLayout, ImageView shellImage, NewSwipeRecycleView swipeView, android.widget.ImageView newCardGameIv) {
        super(_bindingComponent, _root, _localFieldCount);
    this.newCardGameIv = newCardGameIv;
        this.shellLayout = shellLayout;
        this.shellImage = shellImage;
        this.swipeView = swipeView;
    }

    public abstract void setRecommend(@Nullable RecommendResultBean recommend);

    @Nullable
    public RecommendResultBean getRecommend() {
        return mRecommend;
    }

    @NonNull
    public static NewCardSwipeShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly. The int is this shell's layout resource id.
     */
    @Deprecated
    @NonNull
    public static NewCardSwipeShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewCardSwipeShellBinding>inflateInternal(inflater, 2131559399, root, attachToRoot, component);
    }
}
