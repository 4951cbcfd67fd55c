package com.dalsalor.yiyuan.bean

/**
 * 我关注的社区
 */
class FocusCommunityBean(
    var communityId: Int = 0,
    var communityName: String = "",
    var communityIcon: String = "",
    /** 1 有新帖 */
    var redPoint: Int = 0
)
