/*
 * Holds login tokens, account type and linked game accounts; Java code reads isRegiest through
 * getIsRegiest(), and both classes are Serializable.
 */
package com.dalsalor.yiyuan.bean.login

class LoginData(
    var token: String = "",
    var yyToken: String = "",
    @get:JvmName("getIsRegiest")
    var isRegiest: Int = 0,
    var userListData: MutableList<LoginData.UserAccountData> = mutableListOf(),
    var type: Int = 0,
) : java.io.Serializable {
    class UserAccountData(
        var loginGameName: String? = null,
        var username: String? = null,
    ) : java.io.Serializable
}
