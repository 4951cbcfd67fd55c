package com.dalsalor.yiyuan.custom.mediaplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.custom.mediaplayer.PlayerManager

/**
 * 播放前的封面，点击开始播放
 */
class PlayPrepareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val thumb = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val startButton = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_play) }
    private var playerManager: PlayerManager? = null

    init {
        addView(thumb, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(startButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { playerManager?.play() }
    }

    fun setThumbView(url: String?) {
        Glide.with(thumb).load(url).into(thumb)
    }

    fun setPlayManager(manager: PlayerManager) {
        playerManager = manager
    }
}
