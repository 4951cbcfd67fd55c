/*
 * The clicked segment arrives as its indicator bean.
 */
package listener

import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean

/**
 * 游戏详情轮播分段指示的点击
 */
interface IndicatorClickListener {
    fun onIndicatorClicked(indicatorBean: GameInfoIndicatorBean)
}
