package com.dalsalor.yiyuan.bean.sdklogin

class TokenBean(
    var code: Int = 0,
    var data: String? = null,
    var message: String? = null,
)
