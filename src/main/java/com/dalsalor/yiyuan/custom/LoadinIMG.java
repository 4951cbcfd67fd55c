/*
 * Inflates a layout holding an image view and loads a raw animated resource into it with Glide, to
 * serve as a loading indicator.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalsalor.yiyuan.databinding.LayoutLoadingBinding;
import com.bumptech.glide.Glide;

public class LoadinIMG extends RelativeLayout {
    public LoadinIMG(Context context) {
        super(context);
        initView();
    }

    public LoadinIMG(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadinIMG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // Layout previews get a plain white box and skip both inflation and Glide.
        if (isInEditMode()) {
            setBackgroundColor(Color.WHITE);
            return;
        }
        LayoutLoadingBinding binding = LayoutLoadingBinding.inflate(LayoutInflater.from(getContext()),this,true);
        Glide.with(getContext()).load("android.resource://" + getContext().getPackageName() + "/raw/loadinggif").into(binding.imageView);
        // Being clickable, it consumes taps so the views underneath do not receive them while it
        // is shown.
        setClickable(true);
    }
}
