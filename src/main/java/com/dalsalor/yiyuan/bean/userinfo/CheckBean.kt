/*
 * Holds a code, an optional message and an optional verification string.
 */
package com.dalsalor.yiyuan.bean.userinfo

class CheckBean(
    var code: Int = 0,
    var message: String? = null,
    var verification: String? = null,
)
