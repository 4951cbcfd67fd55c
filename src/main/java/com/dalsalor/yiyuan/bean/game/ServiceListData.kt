package com.dalsalor.yiyuan.bean.game

/**
 * 在玩游戏卡片中的服务入口
 */
class ServiceListData(
    var name: String = "",
    var type: Int = 0,
    var jumpUrl: String = "",
    /** 1 显示红点 */
    var redPoint: Int = 0,
    /** 0 打开礼包主页 */
    var giftOpenType: Int = 0
)
