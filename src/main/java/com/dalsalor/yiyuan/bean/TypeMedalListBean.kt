/*
 * Holds a response code, message, totalUrl and the list of MedalBean entries; the list defaults to
 * empty rather than null.
 */
package com.dalsalor.yiyuan.bean

/**
 * 用户勋章墙 {"code","message","totalUrl","dataList":[MedalBean]}
 */
class TypeMedalListBean(
    var code: Int = 0,
    var message: String = "",
    var totalUrl: String = "",
    var dataList: List<MedalBean> = emptyList()
) {
    class MedalBean(
        var showId: String? = null,
        var name: String? = null,
        var desc: String? = null,
        var zipImg: String? = null,
        var userStatus: Int = 0,
        var getTime: String? = null
    )
}
