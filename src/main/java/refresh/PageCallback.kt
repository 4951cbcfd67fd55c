/*
 * Reaches child pages through RefreshListener.setPageCallback.
 */
package refresh

/**
 * 首页外层交给子页面的回调：滚动外层页面、通知外层页面已加载完成
 */
interface PageCallback {
    fun smoothScrollTo(x: Int, y: Int, ratio: Float, animate: Boolean)

    fun setLoadingState()
}
