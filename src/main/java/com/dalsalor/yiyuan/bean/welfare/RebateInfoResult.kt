package com.dalsalor.yiyuan.bean.welfare

class RebateInfoResult(
    var code: Int = 0,
    var data: String? = null,
)
