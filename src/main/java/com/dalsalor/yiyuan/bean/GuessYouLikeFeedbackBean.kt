package com.dalsalor.yiyuan.bean

/**
 * "猜你喜欢"反馈后获得的代金券
 */
class GuessYouLikeFeedbackBean(
    var voucherValue: String = "",
    var voucherDesc: String = "",
    /** 1 获得代金券 */
    var voucher: Int = 0
)
