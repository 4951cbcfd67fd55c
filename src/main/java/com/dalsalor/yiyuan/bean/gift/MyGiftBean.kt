/*
 * Holds one entry of the user's claimed gifts with its code, game, expiry text and record ids.
 */
package com.dalsalor.yiyuan.bean.gift

class MyGiftBean(
    var buttonStatus: Int = 0,
    var code: String? = null,
    var copyStatus: Int = 0,
    var drawMode: Int = 0,
    var endTime: String? = null,
    var gameId: String? = null,
    var gameUserNick: String? = null,
    var gameicon: String? = null,
    var gamenameGiftNaem: String? = null,
    var giftRecordId: Int = 0,
    var giftType: Int = 0,
    var id: String? = null,
) {
    /**
     * The nickname line shows only when gameUserNick is neither null nor empty.
     */
    fun showNick(): Boolean = !gameUserNick.isNullOrEmpty()
}
