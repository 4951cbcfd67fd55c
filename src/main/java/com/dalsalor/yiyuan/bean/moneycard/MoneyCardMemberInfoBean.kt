/*
 * Holds card entries, sign-in records, integer totals and advert fields, all mutable.
 */
package com.dalsalor.yiyuan.bean.moneycard

/**
 * recordVos defaults to an empty list while investCardVos and advertList default to null, so only
 * recordVos can be iterated without a null check.
 */
class MoneyCardMemberInfoBean(
    var orderId: String? = null,
    var userStatus: Int = 0,
    var investCardVos: ArrayList<MoneyCardPurchaseBean>? = null,
    var vaildTime: String? = null,
    var receivedPtbNum: String? = null,
    var monthlyTotal: Int = 0,
    var id: String? = null,
    var linkType: String? = null,
    var linkUrl: String? = null,
    var advertTitle: String? = null,
    var usableTotal: Int = 0,
    var haveMonthlyTotal: Int = 0,
    var integralNumber: String? = null,
    var advertList: MutableList<String>? = null,
    var recordVos: ArrayList<MoneyCardSignInBean> = ArrayList(),
)
