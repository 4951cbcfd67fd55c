/*
 * Holds an image-code check response: code, message and the mobile number.
 */
package com.dalsalor.yiyuan.bean.login

class VerifyIMGCodeBean(
    var code: Int = 0,
    var message: String? = null,
    var mobile: String? = null,
)
