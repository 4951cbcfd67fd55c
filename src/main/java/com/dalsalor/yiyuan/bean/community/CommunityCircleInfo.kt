package com.dalsalor.yiyuan.bean.community

class CommunityCircleInfo(
    var actShowSpot: String? = null,
    var circleId: String? = null,
    var circleName: String? = null,
    var circleTipType: String? = null,
    var circleDesc: String? = null,
    var circleTid: String? = null,
    var gameId: Int = 0,
    var isReport: Boolean = false,
)
