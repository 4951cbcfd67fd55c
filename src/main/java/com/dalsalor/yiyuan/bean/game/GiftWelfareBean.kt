package com.dalsalor.yiyuan.bean.game

/**
 * 游戏详情页的礼包福利：receiveStatus 1 表示可领取
 */
class GiftWelfareBean(
    var id: Int = 0,
    var receiveStatus: Int = 0,
    var giftName: String? = null,
    var giftIcon: String? = null,
)
