/*
 * Holds a card's prices, values, stock and type, plus an integer discount flag.
 */
package com.dalsalor.yiyuan.bean.card

import com.google.gson.annotations.SerializedName

class MoneyCardBean(
    var returnPtbNum: String? = null,
    var everydayPtbNum: String? = null,
    var discountStock: Int = 0,
    var discountPrice: String? = null,
    var cardPrice: String? = null,
    var cardValue: String? = null,
    var cardType: Int = 0,
    var cardId: Int = 0,
) {
    /**
     * Maps the JSON key isDiscount onto discountFlag; isDiscount() returns the raw integer.
     */
    @SerializedName("isDiscount")
    var discountFlag: Int = 0
    fun isDiscount(): Int = discountFlag
}
