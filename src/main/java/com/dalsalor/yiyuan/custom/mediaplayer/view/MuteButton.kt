package com.dalsalor.yiyuan.custom.mediaplayer.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dalsalor.yiyuan.R

/**
 * 静音按钮：按静音状态切换图标
 */
class MuteButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setMuteState(true)
    }

    /** 空值按静音处理 */
    fun setMuteState(muted: Boolean?) {
        setImageResource(if (muted != false) R.drawable.ic_sound_close else R.drawable.ic_sound_open)
    }
}
