package com.dalsalor.yiyuan.custom.dkplayer.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import com.dueeeke.videoplayer.controller.BaseVideoController
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * 播放器：把播放状态、播放器状态的变化告诉StateChangeListener；没有设置控制器时自带一个
 */
open class VideoEnableSensorView<P> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : VideoView<P>(context, attrs) {

    interface StateChangeListener {
        fun onPlayerStateChanged(playerState: Int)
        fun onPlayStateChanged(playState: Int)
    }

    private var stateChangeListener: StateChangeListener? = null
    private var hasController = false

    private val stateComponent = object : IControlComponent {
        override fun attach(controlWrapper: ControlWrapper) {}
        override fun getView(): View? = null
        override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
        override fun onPlayStateChanged(playState: Int) {
            stateChangeListener?.onPlayStateChanged(playState)
        }
        override fun onPlayerStateChanged(playerState: Int) {
            stateChangeListener?.onPlayerStateChanged(playerState)
        }
        override fun setProgress(duration: Int, position: Int) {}
        override fun onLockStateChanged(isLocked: Boolean) {}
    }

    fun setStateChangeListener(listener: StateChangeListener?) {
        stateChangeListener = listener
    }

    override fun setVideoController(controller: BaseVideoController?) {
        super.setVideoController(controller)
        hasController = controller != null
        controller?.addComponent(stateComponent)
    }

    override fun start() {
        if (!hasController) setVideoController(BaseVideoController(context))
        super.start()
    }
}
