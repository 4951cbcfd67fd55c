/*
 * Response for group game recommendations. Each DataBean is one section with a game list or an
 * activity list, and both lists are empty by default.
 */
package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 群聊游戏推荐：好游推荐（type "0"）和热门活动（type "1"）
 */
class ClassifyModel(
    var code: String = "",
    var message: String = "",
    var goodGameNewStatus: Int = 0,
    var hotActivityNewStatus: Int = 0,
    var dataList: List<DataBean> = emptyList()
) {
    class DataBean(
        var type: String = "",
        var title: String = "",
        var gameGameList: List<GameInfoBean> = emptyList(),
        var hotActivityList: List<ActivesTypeBean> = emptyList()
    )
}
