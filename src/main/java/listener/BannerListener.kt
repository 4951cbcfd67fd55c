/*
 * Image clicks carry the url and index; video progress carries the position and duration together.
 */
package listener

/**
 * 游戏详情顶部轮播的回调：图片点击、视频全屏/进度/暂停/播完/声音
 */
interface BannerListener {
    fun onImageClicked(url: String, position: Int)

    fun onFullscreenClick()

    fun onVideoProgress(currentPosition: Int, duration: Int)

    fun onVideoPause()

    fun onVideoPlayEnd()

    fun onSoundClick()
}
