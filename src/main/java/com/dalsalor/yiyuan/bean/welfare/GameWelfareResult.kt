/*
 * Wraps a code, a message and a nullable list of DataListBean entries; each entry holds an id,
 * integer flags and text fields.
 */
package com.dalsalor.yiyuan.bean.welfare

class GameWelfareResult(
    var code: Int = 0,
    var dataList: MutableList<DataListBean>? = null,
    var message: String? = null,
) {
    class DataListBean(
        var welfareId: Int = 0,
        var welfareType: String? = null,
        var canJoin: Int = 0,
        var welfareContent: String = "",
        var activityName: String? = null,
        var autoSend: Int = 0,
        var join: Int = 0,
        var rebateType: Int = 0,
    )
}
