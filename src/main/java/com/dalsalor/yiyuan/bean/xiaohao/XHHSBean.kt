/*
 * Paged response with code, message and requestPage, plus a nullable dataPage whose nullable
 * result list holds the records.
 */
package com.dalsalor.yiyuan.bean.xiaohao

class XHHSBean(
    var dataPage: DataPageBean? = null,
    var code: Int = 0,
    var message: String? = null,
    var requestPage: Int = 0,
) {
    class DataPageBean(
        var result: MutableList<ResultBean>? = null,
    ) {
        /**
         * Each record is made of nullable strings, except gameUserId, which defaults to empty, and
         * status, an Int that defaults to 0.
         */
        class ResultBean(
            var gameName: String? = null,
            var gameId: String? = null,
            var nickname: String? = null,
            var gameUserId: String = "",
            var payMoney: String? = null,
            var recyclePtb: String? = null,
            var gameIcon: String? = null,
            var gameNamePrefix: String? = null,
            var gameNameSuffix: String? = null,
            var orderId: String? = null,
            var createTime: String? = null,
            var status: Int = 0,
        )
    }
}
