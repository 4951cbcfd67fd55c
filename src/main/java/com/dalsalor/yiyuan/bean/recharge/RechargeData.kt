package com.dalsalor.yiyuan.bean.recharge

class RechargeData(
    var code: Int = 0,
    var message: String? = null,
    var data: Data? = null,
) {
    class Data(
        var orderId: String? = null,
    )
}
