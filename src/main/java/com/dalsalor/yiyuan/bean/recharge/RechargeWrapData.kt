package com.dalsalor.yiyuan.bean.recharge

/** A recharge answer paired with the pay type it was requested for. */
class RechargeWrapData(
    var data: RechargeData,
    var payType: Int = 0,
) {
    val code: Int
        get() = data.code
}
