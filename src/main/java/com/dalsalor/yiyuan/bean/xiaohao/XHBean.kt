/*
 * Three nested levels: a response with code and message, a nullable list of per-game entries, and
 * under each game a nullable list of account rows.
 */
package com.dalsalor.yiyuan.bean.xiaohao

class XHBean(
    var code: Int = 0,
    var message: String? = null,
    var dataList: MutableList<DataListBeanX>? = null,
) {
    class DataListBeanX(
        var gameId: Int = 0,
        var gameName: String = "",
        var gameIcon: String? = null,
        var gameNamePrefix: String? = null,
        var gameNameSuffix: String? = null,
        var dataList: MutableList<DataListBean>? = null,
    ) {
        /**
         * Amounts and scores stay strings as received, and the two PayMoney fields may be null
         * while the others default to empty.
         */
        class DataListBean(
            var gameUserId: String = "",
            var nickname: String = "",
            var payMoney: String = "",
            var recyclePtb: String = "",
            var exchangeScore: String = "",
            var accountPayMoney: String? = null,
            var exchangePayMoney: String? = null,
        )
    }
}
