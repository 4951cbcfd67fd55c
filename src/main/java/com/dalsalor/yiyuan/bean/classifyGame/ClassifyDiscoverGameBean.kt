package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 发现页一张卡片：卡片类型和它的游戏（不同卡片接口返回的结构不同）
 */
class ClassifyDiscoverGameBean(
    var discoverTypeBean: DiscoverTypeBean,
    var gameList: Any?,
    var totalPagerNo: Int = 1
)
