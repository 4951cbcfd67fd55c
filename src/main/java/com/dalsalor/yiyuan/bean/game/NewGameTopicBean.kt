package com.dalsalor.yiyuan.bean.game

/**
 * 新游列表中按日期分组的一组游戏
 */
class NewGameTopicBean(
    var upTimeStr: String = "",
    /** 1 置顶分组 */
    var isTop: Int = 0,
    var dataList: List<NewGameDetailBean> = emptyList()
)
