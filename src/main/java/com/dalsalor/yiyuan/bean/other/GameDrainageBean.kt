package com.dalsalor.yiyuan.bean.other

/**
 * 游戏详情页的 H5 引流弹窗
 */
class GameDrainageBean(
    var popupUrl: String? = null,
    var iconUrl: String? = null
)
