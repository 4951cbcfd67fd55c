package com.dalsalor.yiyuan.bean.chart.community

class CommunityTopConfigBean(
    var gameId: String? = null,
    var communityModule: MutableList<CommunityModule> = mutableListOf(),
    var communityType: String? = null,
    var communityLogo: String? = null,
    /** 安卓端显示的社区名 */
    var androidCommunityName: String? = null,
    /** 社区公告 */
    var notice: List<CommunityNotice> = emptyList(),
)
