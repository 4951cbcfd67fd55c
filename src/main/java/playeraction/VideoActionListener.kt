/*
 * Only startPlay must be implemented; pause and onVideoRestart default to doing nothing.
 */
package playeraction

/**
 * 播放器的播放动作回调：开始播放、暂停，以及重播
 */
interface VideoActionListener {
    fun startPlay()

    fun pause() {}

    fun onVideoRestart(isRestart: Boolean?) {}
}
