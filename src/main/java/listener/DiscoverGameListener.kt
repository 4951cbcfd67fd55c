/*
 * Takes no arguments, so the implementer must know which list overflowed.
 */
package listener

/**
 * 限高列表内容超过最大高度时的回调（用于显示“展开更多”）
 */
interface DiscoverGameListener {
    fun onMaxHeight()
}
