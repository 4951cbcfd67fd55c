package com.dalsalor.yiyuan.bean.init

/**
 * 首页福利入口图标
 */
class WelfareIconBean(
    var icon: String = "",
    var jumpUrl: String = "",
    var showTime: Long = 0L
)
