/*
 * A community's top configuration: its game, sections, type, logo, display name, notices and the
 * user's sign-in setup. The lists default to empty.
 */
package com.dalsalor.yiyuan.bean.chart.community

class CommunityTopConfigBean(
    var gameId: Int? = null,
    var communityModule: MutableList<CommunityModule> = mutableListOf(),
    var communityType: String? = null,
    var communityLogo: String? = null,
    /** 安卓端显示的社区名 */
    var androidCommunityName: String? = null,
    /** 社区公告 */
    var notice: List<CommunityNotice> = emptyList(),
    /** 当前用户的签到配置 */
    var comSignUserData: CommunitySignConfigBean? = null,
)
