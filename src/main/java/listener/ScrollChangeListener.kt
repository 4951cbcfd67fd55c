/*
 * Single callback carrying the game-detail page's current vertical scroll offset.
 */
package listener

/**
 * 游戏详情页纵向滚动位置的回调
 */
interface ScrollChangeListener {
    fun onScrolled(scrollY: Int)
}
