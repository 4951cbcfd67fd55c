/*
 * Callers may omit isRestart, which then defaults to false.
 */
package videolistener

/**
 * 播放器的播放动作回调：开始（isRestart 为从头重播）与暂停
 */
interface VideoActionListener {
    fun onPlay(isRestart: Boolean = false)

    fun onPause()
}
