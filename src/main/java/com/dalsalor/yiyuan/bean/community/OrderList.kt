package com.dalsalor.yiyuan.bean.community

class OrderList(
    var orderType: String? = null,
    var desc: String? = null,
    var nowOrderType: Boolean = false,
    var selected: Boolean = false,
)
