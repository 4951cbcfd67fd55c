/*
 * Holds an award's amounts, voucher name, expiry and type, with helpers for display.
 */
package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.Drawable

class RecEnvelopeResultBean(
    var arriveMoneyStr: String? = null,
    var minusMoney: Int = 0,
    var num: Int = 0,
    var voucherName: String? = null,
    var expireTime: String? = null,
    var awardType: Int = 0,
) {
    fun getAwardIcon(): Drawable? = null
    /**
     * A null or empty expiry gives ""; otherwise the date follows the prefix "有效期至".
     */
    fun endTime(): String = if (expireTime.isNullOrEmpty()) "" else "有效期至$expireTime"
    /**
     * Returns true for every awardType except 3.
     */
    fun showScoreOrCoin(): Boolean = awardType != 3
    fun showVouchTypeName(): String = voucherName ?: ""
}
