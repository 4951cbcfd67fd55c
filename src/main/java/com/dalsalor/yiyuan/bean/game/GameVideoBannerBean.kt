package com.dalsalor.yiyuan.bean.game

/**
 * 游戏详情页顶部轮播中的视频（type 2 视频，0 视频封面）
 */
class GameVideoBannerBean(
    var coverUrl: String = "",
    var colour: String = "",
    var videoUrl: String = "",
    var type: Int = 0,
    var bannerIndicatorTitle: String = ""
)
