/*
 * A single callback that carries the bean of the gift being claimed.
 */
package listener

import com.dalsalor.yiyuan.bean.game.GiftWelfareBean

/**
 * 游戏详情礼包福利的领取
 */
interface GiftWelfareListener {
    fun onReceive(giftWelfareBean: GiftWelfareBean)
}
