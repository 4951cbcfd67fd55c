/*
 * Holds a gift-claim response code and message, plus the claimed gift's id, type and code.
 */
package com.dalsalor.yiyuan.bean.gift

/** 领取礼包结果 */
class GetGiftBean(
    var code: Int = 0,
    var message: String? = null,
    var getGiftVo: GetGiftVo = GetGiftVo(),
) {
    class GetGiftVo(
        var id: Int = 0,
        /** 0 卡密，其他为充值码 */
        var type: Int = 0,
        var code: String? = null,
    )
}
