package com.dalsalor.yiyuan.bean.init

/**
 * 首页底部导航的气泡文字
 */
class MainBubbleBean(
    var content: String = ""
)
