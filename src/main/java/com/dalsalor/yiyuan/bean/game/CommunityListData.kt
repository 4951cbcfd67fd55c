package com.dalsalor.yiyuan.bean.game

/**
 * 在玩游戏卡片中的快捷入口
 */
class CommunityListData(
    var name: String = "",
    var type: Int = 0,
    var jumpUrl: String = "",
    /** 1 显示红点 */
    var redPoint: Int = 0
)
