package com.dalsalor.yiyuan.bean.voucher

/**
 * 面值代金券的一条使用记录：在哪个游戏用了多少、何时使用
 */
class FaceVoucherUseDetailBean(
    var gameName: String? = null,
    var useAmount: String? = null,
    var useTime: String? = null,
)
