/*
 * Holds a ret code with randstr and ticket strings; every field except ret is nullable.
 */
package com.dalsalor.yiyuan.bean.userinfo

class VerifyMachineBean(
    var randstr: String? = null,
    var ret: Int = 0,
    var ticket: String? = null,
)
