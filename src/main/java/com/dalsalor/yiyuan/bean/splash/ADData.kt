package com.dalsalor.yiyuan.bean.splash

/**
 * 启动页广告
 */
class ADData(
    var id: Int = 0,
    var title: String = "",
    var image: String = "",
    var videoUrl: String = "",
    /** 0 不跳转，2 跳转 jumpurl */
    var linkType: Int = 0,
    var jumpurl: String = "",
    var gameOs: String = "",
    var interactionType: Int = 0,
    var isFullClickType: Boolean = false,
    var screenTemplate: ScreenTemplateInfo? = null
)
