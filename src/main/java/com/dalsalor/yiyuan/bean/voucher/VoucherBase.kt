/*
 * An open voucher base that turns its amount, expiry and overlay fields into display text.
 */
package com.dalsalor.yiyuan.bean.voucher

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

open class VoucherBase(
    var arriveMoneyString: String? = null,
    var classify: Int = 0,
    var currentStatus: Int = 0,
    var ext: String? = null,
    var faceVoucher: Int = 0,
    var id: Int = 0,
    var labelDescribe: String? = null,
    var minusMoney: Int = 0,
    var minusMoneyString: String? = null,
    var name: String? = null,
    var overlay: Int = 0,
    var releaseSurplusNums: String? = null,
    var voucherId: Int = 0,
    var expireTime: String? = null,
) {
    fun OutTime(): String = if (expireTime.isNullOrEmpty()) "" else "有效期至$expireTime"
    fun descMinusMoney(): SpannableString {
        // Prefers minusMoneyString over minusMoney, so a null string with minusMoney 20 gives
        // "¥20".
        val text = "¥" + (minusMoneyString ?: minusMoney.toString())
        // Shrinks only index 0, the currency sign, to 60% size; the exclusive flags keep text
        // inserted at its edges outside the span.
        return SpannableString(text).apply { setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    /**
     * A zero or negative minusMoney counts as unlimited.
     */
    fun showUnlimitedLabel(): Boolean = minusMoney <= 0
    fun signle(): String = if (overlay == 0) "单张使用" else "可叠加使用"
}
