/*
 * Overlay that switches between a loading animation, an empty message and an error message,
 * recording the current StatusType ordinal in status. Each show method sets the texts and images,
 * then makes the message layout and this view visible, reporting each visibility change to
 * VdsAgent. Tapping textView2 calls the optional callback. The animation is loaded through Glide
 * on attach, and its drawable is released on detach.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsalor.yiyuan.databinding.LayoutLoadingNewBinding;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

/**
 * 加载loading视图
 */
public class LoadingView extends RelativeLayout {

    /*加载view的状态*/
    public enum StatusType {
        HIDE, LOADING, ERROR, EMPTY
    }

    public Callbacks.Action callback;

    public LayoutLoadingNewBinding binding;

    /**
     * Stored as an ordinal int, so compare it with StatusType values' ordinal(); it starts as
     * LOADING.
     */
    public int status = StatusType.LOADING.ordinal();


    public LoadingView(Context context) {
        super(context);
        initViews();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * 隐藏加载视图
     */
    public void hide() {
        status = StatusType.HIDE.ordinal();
        setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this, View.GONE);
    }

    /**
     * Hides only the message layout; this view and the loading image keep their visibility.
     */
    public void resetViews() {
        View layout = binding.layout;
        layout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(layout, View.GONE);
    }

    public void hideImage() {
        binding.imageView.setVisibility(View.GONE);
    }


    public void initViews() {
        // Attached into this layout, so binding stays null until this runs, which setBackground
        // relies on.
        binding = LayoutLoadingNewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setClickable(true);
        binding.textView2.setOnClickListener(this::handleClick);
    }


    /**
     * 显示空页面
     */
    public void showEmpty(String tipsText, Drawable draw) {
        status = StatusType.EMPTY.ordinal();
        hideImage();
        // A null drawable hides the picture instead of keeping the previous one.
        if (draw != null) {
            binding.imageView2.setImageDrawable(draw);
            binding.imageView2.setVisibility(VISIBLE);
        } else {
            binding.imageView2.setVisibility(GONE);
        }
        binding.textView.setText(tipsText);
        View textView2 = binding.textView2;
        // The empty state offers no tap target, so the callback cannot be triggered from it.
        textView2.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(textView2, GONE);
        View layout = binding.layout;
        layout.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(layout, VISIBLE);
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);
    }

    private void handleClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // With no callback set, taps on textView2 do nothing.
        if (callback != null)
            callback.invoke();
    }


    /**
     * 显示错误页面
     */
    public void showError() {
        status = StatusType.ERROR.ordinal();
        hideImage();

        binding.textView.setText(getContext().getString(R.string.network_error_retry));
        //网络错误图片资源
        binding.imageView2.setImageResource(R.drawable.bg_loading_view_image_view2);
        binding.imageView2.setVisibility(VISIBLE);

        View textView2 = binding.textView2;
        // Shown here so the user can tap it to run the callback.
        textView2.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(textView2, VISIBLE);
        View layout = binding.layout;
        layout.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(layout, VISIBLE);
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);

    }

    /**
     * 显示加载页面
     */
    public void showLoading() {
        // Does not change this view's own visibility.
        status = StatusType.LOADING.ordinal();
        resetViews();
        binding.imageView.setVisibility(VISIBLE);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (binding != null && !isInEditMode()) {
            try {
                // Uses the application context so the request is not tied to an activity or
                // fragment lifecycle; an IllegalStateException thrown here is swallowed, leaving
                // the image empty.
                Glide.with(getContext().getApplicationContext())
                        .asGif()
                        .load("android.resource://" + getContext().getPackageName() + "/raw/loadinggif")
                        .into(binding.imageView);
            } catch (IllegalStateException ex) {
                //忽略Glide加载时的IllegalStateException
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //释放图片
        binding.imageView.setImageDrawable(null);
    }

    @Override
    public void setBackground(Drawable background) {
        // The background goes on the inflated root child, not on this layout, once it exists.
        if (binding == null) {
            // The superclass constructor can call setBackground before initViews runs, so a
            // background set then lands on this layout itself.
            super.setBackground(background);
            return;
        }
        binding.getRoot().setBackground(background);
    }

    public void setCallback(Callbacks.Action callback) {
        this.callback = callback;
    }
}
