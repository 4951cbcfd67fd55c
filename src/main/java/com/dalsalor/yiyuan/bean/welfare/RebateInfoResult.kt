/*
 * Wraps a code, a message and a nullable WelfareDetailBean.
 */
package com.dalsalor.yiyuan.bean.welfare

import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailBean

class RebateInfoResult(
    var code: Int = 0,
    var data: WelfareDetailBean? = null,
    var message: String? = null,
)
