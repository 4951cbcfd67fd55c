/*
 * Holds a gift-detail response: code and message, plus the game, gift text, type, status, button
 * mode and gift code.
 */
package com.dalsalor.yiyuan.bean.gift

/** 礼包详情；请求失败时以 code -1 回传 */
class GiftDetailBean(
    var code: Int = 0,
    var message: String? = null,
    val giftDetailVo: GiftDetailVoBean = GiftDetailVoBean(),
) {
    /**
     * Its type and buttonStatus each choose a branch only by being 0 or not.
     */
    class GiftDetailVoBean(
        var gameId: Int = 0,
        var gamename: String? = null,
        var gameIcon: String? = null,
        var name: String? = null,
        var content: String? = null,
        /** 0 领取礼包，其他为充值码 */
        var type: Int = 0,
        var status: Int = 0,
        /** 0 复制礼包码，其他为去开始游戏 */
        var buttonStatus: Int = 0,
        var giftCode: String? = null,
    )
}
