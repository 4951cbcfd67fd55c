package com.dalsalor.yiyuan.bean.protcol

/**
 * 隐私协议版本 {"code","message","ysVersionCode"}
 */
class ProtocolBean(
    var code: Int = 0,
    var message: String = "",
    var ysVersionCode: Int = 0
)
