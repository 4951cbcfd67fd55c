/*
 * Called with each new offset as the list's horizontal translation changes.
 */
package overscroll

/**
 * 横向越界滑动的回调：distance为列表当前的横向偏移，isReleased在拖动中为true、回弹中为false
 */
interface OverScrollListener {
    fun onOverScroll(distance: Float, isReleased: Boolean)
}
