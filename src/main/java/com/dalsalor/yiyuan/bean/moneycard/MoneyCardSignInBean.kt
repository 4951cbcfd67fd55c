/*
 * Holds one record with a status code, a received date string and a today flag.
 */
package com.dalsalor.yiyuan.bean.moneycard

class MoneyCardSignInBean(
    var ptbNum: String? = null,
    var status: Int = 0,
    var today: Boolean = false,
    var receivedDate: String? = null,
)
