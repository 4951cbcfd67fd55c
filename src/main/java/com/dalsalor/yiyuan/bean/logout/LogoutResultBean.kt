/*
 * Holds a logout response with its code, data text and message.
 */
package com.dalsalor.yiyuan.bean.logout

class LogoutResultBean(
    var code: Int = 0,
    var data: String? = null,
    var message: String? = null,
)
