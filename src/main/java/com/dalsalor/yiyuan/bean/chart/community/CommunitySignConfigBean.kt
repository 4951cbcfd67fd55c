package com.dalsalor.yiyuan.bean.chart.community

class CommunitySignConfigBean(
    var openStatus: Int = 0,
    var todaySignStatus: String? = null,
    var signRedPoint: Int = 0,
)
