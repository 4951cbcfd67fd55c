/*
 * Pairs an integer icon value with an optional name, both defaulting to zero or null.
 */
package com.dalsalor.yiyuan.bean.moneycard

class MoneyCardPayTypeObj(
    var icon: Int = 0,
    var name: String? = null,
)
