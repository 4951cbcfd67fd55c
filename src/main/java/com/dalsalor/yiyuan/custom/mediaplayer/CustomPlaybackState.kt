package com.dalsalor.yiyuan.custom.mediaplayer

/**
 * 播放器状态
 */
enum class CustomPlaybackState {
    STATE_IDLE,
    LOADING,
    PLAYING,
    PAUSED,
    ENDED,
    ERROR
}
