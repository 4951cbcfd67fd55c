/*
 * Holds a game icon and name; Voucher keeps a list of these.
 */
package com.dalsalor.yiyuan.bean.voucher

class VoucherGameBean(
    var gameIcon: String? = null,
    var gameName: String? = null,
)
