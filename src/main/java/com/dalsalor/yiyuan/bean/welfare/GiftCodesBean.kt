/*
 * Holds one gift code with its description, tip text and integer status.
 */
package com.dalsalor.yiyuan.bean.welfare

class GiftCodesBean(
    var giftCode: String? = null,
    var giftDescription: String? = null,
    var stallTip: String? = null,
    var status: Int = 0,
)
