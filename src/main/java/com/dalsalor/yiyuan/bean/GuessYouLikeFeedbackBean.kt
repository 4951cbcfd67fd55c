package com.dalsalor.yiyuan.bean

/**
 * "猜你喜欢"反馈后获得的代金券
 */
class GuessYouLikeFeedbackBean(
    var voucherValue: String = "",
    var voucherDesc: String = "",
    /** 有效期说明 */
    var voucherValidity: String = "",
    /** 反馈后的提示文案 */
    var suggestDesc: String = "",
    /** 1 获得代金券 */
    var voucher: Int = 0
)
