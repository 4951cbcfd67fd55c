package com.dalsalor.yiyuan.bean.main

/**
 * 页面停留时长上报
 */
class ReportEvent(
    var eventId: Int = 0,
    var happenTime: String = "",
    var continuedTimes: String = "",
    var pageId: String = "",
    var happenPage: String = ""
)
