/*
 * Only nests DataListBean, which holds one coupon's amounts, dates and platform info; the amounts
 * are kept as strings, and couponType, isThreshold and status as Ints.
 */
package com.dalsalor.yiyuan.bean.details

class CouponListResult {
    class DataListBean(
        var couponType: Int = 0,
        var endTime: String? = null,
        var fullAmount: String? = null,
        var isThreshold: Int = 0,
        var platformicon: String? = null,
        var platformname: String? = null,
        var rechargeExplain: String? = null,
        var reduceAmount: String? = null,
        var status: Int = 0,
    )
}
