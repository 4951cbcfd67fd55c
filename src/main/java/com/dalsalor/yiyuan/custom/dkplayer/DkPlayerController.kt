package com.dalsalor.yiyuan.custom.dkplayer

import android.content.Context
import com.dueeeke.videoplayer.controller.BaseVideoController
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * DkPlayerView的控制器：管理各个控件，可从暂停处继续播放
 */
class DkPlayerController(context: Context) : BaseVideoController(context) {

    private var player: VideoView<*>? = null

    override fun setMediaPlayer(player: VideoView<*>?) {
        super.setMediaPlayer(player)
        this.player = player
    }

    /**
     * 放入一个独立于控制器布局的控件（如封面），isDissociate为true时控件自己的布局位置不变
     */
    fun setAnchorView(component: IControlComponent, isDissociate: Boolean) {
        if (isDissociate || component.view?.parent == null) addComponent(component)
    }

    /** 暂停或播放完成时继续播放 */
    fun resume() {
        val p = player ?: return
        if (p.currentPlayState == VideoView.STATE_PAUSED || p.currentPlayState == VideoView.STATE_PLAYBACK_COMPLETED) {
            p.start()
        }
    }
}
