package com.dalsalor.yiyuan.bean.welfare2

/** 申请福利时可选的游戏小号 */
class WelfareSubAccountBean(
    var gameUserId: String = "",
    var nickName: String? = null,
)
