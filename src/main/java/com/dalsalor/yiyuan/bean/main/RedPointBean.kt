/*
 * Holds a list of red points, each with a type, a count and a message.
 */
package com.dalsalor.yiyuan.bean.main

/**
 * 红点 {"code","message","dataList":[PointBean]}
 */
class RedPointBean(
    var code: Int = 0,
    var message: String = "",
    var dataList: List<PointBean> = emptyList()
) {
    class PointBean(
        var pointType: Int = 0,
        var pointNum: Int = 0,
        var pointMsg: String = ""
    )
}
