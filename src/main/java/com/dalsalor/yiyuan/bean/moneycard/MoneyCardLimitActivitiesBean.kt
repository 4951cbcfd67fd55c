/*
 * Holds a limited-time money card activity: type, show flags, countdown text, ids and status.
 */
package com.dalsalor.yiyuan.bean.moneycard

class MoneyCardLimitActivitiesBean(
    var activityType: Int = 0,
    var isShow: Int = 0,
    var showType: Int = 0,
    var countDown: String = "",
    var activityId: String = "",
    var cardId: String? = null,
    var isCountDown: Int = 0,
    var status: Int = 0,
)
