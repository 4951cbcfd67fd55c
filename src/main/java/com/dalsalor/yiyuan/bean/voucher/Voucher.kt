/*
 * Extends VoucherBase with an excluded-game list, a name prefix and an excludeGameNames string.
 */
package com.dalsalor.yiyuan.bean.voucher

class Voucher(
    var voucherExcludeGameList: MutableList<VoucherGameBean> = mutableListOf(),
    var gameNamePrefix: String? = null,
    var excludeGameNames: String = "",
) : VoucherBase()
