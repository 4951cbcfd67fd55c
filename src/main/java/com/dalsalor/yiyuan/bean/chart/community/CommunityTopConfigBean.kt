package com.dalsalor.yiyuan.bean.chart.community

class CommunityTopConfigBean(
    var gameId: String? = null,
    var communityModule: MutableList<CommunityModule> = mutableListOf(),
    var communityType: String? = null,
)
