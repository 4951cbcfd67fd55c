/*
 * Holds a login response's code and message with its LoginData payload.
 */
package com.dalsalor.yiyuan.bean.login

class LoginBean(
    var code: Int = 0,
    var data: LoginData = LoginData(),
    var message: String? = null,
)
