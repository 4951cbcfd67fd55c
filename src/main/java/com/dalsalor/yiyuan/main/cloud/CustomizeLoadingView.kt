/*
 * Builds a vertical, centred column of four children in this order: game icon, Lottie loading
 * animation, platform logo and tip text.
 */
package com.dalsalor.yiyuan.main.cloud

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.R

/**
 * 云游戏启动时的自定义加载页：游戏图标、加载动画、平台图标和加载提示
 */
class CustomizeLoadingView(context: Context) : LinearLayout(context) {

    fun interface OnLoadingMessageListener {
        fun onMessage(msg: String)
    }

    private var listener: OnLoadingMessageListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Each child gets a fixed id, so code holding this layout can find it with findViewById.
        // No field keeps a reference to the children.
        addView(RoundImageView(context).apply { id = R.id.iv_game_icon })
        addView(LottieAnimationView(context).apply { id = R.id.loading })
        addView(RoundImageView(context).apply { id = R.id.iv_loading_logo })
        addView(TextView(context).apply { id = R.id.text_loading_tips })
    }

    /** 加载过程中的提示交给 listener 显示 */
    fun setListener(listener: OnLoadingMessageListener?) {
        this.listener = listener
    }
}
