package com.dalsalor.yiyuan.bean.main

/**
 * 首页顶部变色事件：变色区域高度和当前滚动距离
 */
class TopicColorEvent(
    var height: Int = 0,
    var y: Int = 0
)
