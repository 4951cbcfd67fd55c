/*
 * Describes a community circle and its game; actShowSpot is null when absent, and circleTid is
 * non-null, defaulting to an empty string unlike the other ids.
 */
package com.dalsalor.yiyuan.bean.community

class CommunityCircleInfo(
    var actShowSpot: ActShowSpot? = null,
    var circleId: String? = null,
    var circleName: String? = null,
    var circleTipType: String? = null,
    var circleDesc: String? = null,
    var circleTid: String = "",
    var gameId: Int = 0,
    var isReport: Boolean = false,
) {
    /** 圈子角标：类型与业务名 */
    class ActShowSpot(
        var spotType: String? = null,
        var business: String? = null,
    )
}
