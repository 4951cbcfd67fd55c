package com.dalsalor.yiyuan.custom.dkplayer.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.custom.dkplayer.base.VideoEnableSensorView
import com.dueeeke.videoplayer.ijk.IjkPlayer

/**
 * 广告/横幅里的视频：先显示封面，设置地址后开始播放，开始播放时隐藏封面
 */
class BannerCardVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : VideoEnableSensorView<IjkPlayer>(context, attrs) {

    private val thumbView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(thumbView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setScaleType(scaleType: Int) {
        setScreenScaleType(scaleType)
    }

    /** 设置地址并开始播放 */
    fun setVideoUrl(url: String?) {
        setUrl(url)
        start()
    }

    fun setThumb(url: String?) {
        Glide.with(thumbView).load(url).into(thumbView)
    }

    override fun start() {
        super.start()
        if (currentPlayState == STATE_PLAYING || currentPlayState == STATE_PREPARING) {
            thumbView.visibility = GONE
        }
    }

    fun release() {
        releasePlayer()
        thumbView.visibility = VISIBLE
    }
}
