/*
 * Holds an integer status with its optional message text.
 */
package com.dalsalor.yiyuan.bean.welfare

class StatusDataBean(
    var status: Int = 0,
    var statusMsg: String? = null,
)
