/*
 * Wraps a code, a message and one page of records. DataPageBean carries the result list with the
 * total count and page count, and each ResultBean holds one record's ids, texts and status.
 */
package com.dalsalor.yiyuan.bean.welfare

class RebateListResult(
    var code: Int = 0,
    var dataPage: DataPageBean? = null,
    var message: String? = null,
) {
    /**
     * totalCount is a string, while totalPages is an Int.
     */
    class DataPageBean(
        var result: MutableList<ResultBean>? = null,
        var totalCount: String? = null,
        var totalPages: Int = 0,
    ) {
        class ResultBean(
            var account: String? = null,
            var applyResultId: String? = null,
            var description: String? = null,
            var gameIcon: String? = null,
            var gameNamePrefix: String? = null,
            var HStatusText: String? = null,
            var handleStatus: Int = 0,
            var orderId: String? = null,
            var title: String? = null,
            var welfareId: Int = 0,
            var isShowApplyAgain: Boolean = false,
        )
    }
}
