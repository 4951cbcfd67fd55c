/*
 * Holds one card offer's price, stock and day fields, and exposes the discount flag through
 * isDiscount().
 */
package com.dalsalor.yiyuan.bean.moneycard

import com.google.gson.annotations.SerializedName

class MoneyCardPurchaseBean(
    var cardId: String? = null,
    var cardName: String? = null,
    var nextExpireTime: Long = 0,
    var everydayPtbNum: String? = null,
    var discountStock: Int = 0,
    var cardPrice: String? = null,
    var discountPrice: String? = null,
    var cardValue: String? = null,
    var content: String? = null,
    var extraDays: Int = 0,
    var returnPtbNum: String? = null,
) {
    /**
     * Gson fills discountFlag from the JSON key isDiscount.
     */
    @SerializedName("isDiscount")
    var discountFlag: Int = 0
    /**
     * Returns the raw Int, not a Boolean.
     */
    fun isDiscount(): Int = discountFlag
}
