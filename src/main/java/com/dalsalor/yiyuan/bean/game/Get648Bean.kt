package com.dalsalor.yiyuan.bean.game

/**
 * 领取 648 福利的结果：礼包码或代金券
 */
class Get648Bean(
    var receiveType: Int = 0,
    /** 礼包码 */
    var content: String = "",
    var giftId: Int = 0,
    var voucherId: Int = 0
)
