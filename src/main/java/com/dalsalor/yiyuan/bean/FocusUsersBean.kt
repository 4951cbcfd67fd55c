package com.dalsalor.yiyuan.bean

/**
 * 我关注的用户
 */
class FocusUsersBean(
    var userId: Int = 0,
    var headImg: String = "",
    var frameImg: String = "",
    var nickName: String = "",
    var openid: String = ""
)
