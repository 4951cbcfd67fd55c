/*
 * Holds an account's names, game user id, default flag and a select flag.
 */
package com.dalsalor.yiyuan.bean.voucher

class SmallAccountBean(
    var nickName: String? = null,
    var select: Boolean = false,
    var defaultFlag: Int = 0,
    var gameUserId: String? = null,
    var account: String? = null,
)
