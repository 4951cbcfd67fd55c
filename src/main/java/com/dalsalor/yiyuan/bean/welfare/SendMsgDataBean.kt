/*
 * Holds message texts, a gift code list, and integer type, status and copy flags.
 */
package com.dalsalor.yiyuan.bean.welfare

class SendMsgDataBean(
    var codeMsg: String? = null,
    var errorMsg: String? = null,
    var giftCodes: MutableList<String>? = null,
    var giftType: Int = 0,
    var sendStatus: Int = 0,
    var showCopy: Int = 0,
)
