package com.dalsalor.yiyuan.bean.recharge

/** The result map an Alipay payment hands back: resultStatus ("9000" = paid), result and memo. */
class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String? = rawResult?.get("resultStatus")
    var result: String? = rawResult?.get("result")
    var memo: String? = rawResult?.get("memo")
}
