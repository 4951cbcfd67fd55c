package com.dalsalor.yiyuan.bean.recharge

class RechargeData(
    var code: Int = 0,
    var message: String? = null,
    var data: Data? = null,
) {
    class Data(
        var orderId: String? = null,
        // Alipay order string handed to PayTask.payV2
        var orderInfo: String? = null,
    )
}
