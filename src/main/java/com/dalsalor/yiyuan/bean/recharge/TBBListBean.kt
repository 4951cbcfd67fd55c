/*
 * Wraps a code, a message and a page whose result list holds the entries. dataPage and result may
 * each be null, so readers must check both levels.
 */
package com.dalsalor.yiyuan.bean.recharge

/** 平台币明细 */
class TBBListBean(
    var code: Int = 0,
    var message: String? = null,
    var dataPage: DataPageBean? = null,
) {
    class DataPageBean(
        var result: MutableList<ResultBean>? = null,
    ) {
        class ResultBean(
            var givePtb: Double = 0.0,
            var time: String? = null,
            var type: String? = null,
            /** 变动数量，支出带 "-" */
            var ttb: String = "",
        )
    }
}
