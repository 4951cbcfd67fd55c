package com.dalsalor.yiyuan.bean.community

class CommunityCircleInfo(
    var actShowSpot: String? = null,
    var circleId: String? = null,
    var circleName: String? = null,
    var circleTipType: String? = null,
    var circleDesc: String? = null,
    var isReport: Boolean = false,
)
