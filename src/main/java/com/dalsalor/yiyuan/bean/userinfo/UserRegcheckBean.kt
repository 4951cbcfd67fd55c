/*
 * Holds a single integer regCheck value that defaults to zero.
 */
package com.dalsalor.yiyuan.bean.userinfo

class UserRegcheckBean(
    var regCheck: Int = 0,
)
