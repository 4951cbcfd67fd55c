package com.dalsalor.yiyuan.bean.details

class OrderType(
    var desc: String? = null,
    var orderType: Int = 0,
)
