/*
 * Holds the ranking tabs and the ranking description; each DataList entry is one tab with its id,
 * name and game tag id.
 */
package com.dalsalor.yiyuan.bean.main

/**
 * 排行榜的榜单标签 {"code","message","rankDesc","dataList":[DataList]}
 */
class RankTagBean(
    var code: Int = 0,
    var message: String = "",
    var rankDesc: String = "",
    var dataList: List<DataList> = emptyList()
) {
    class DataList(
        var id: Int = 0,
        var name: String = "",
        var gameTagId: Int = 0
    )
}
