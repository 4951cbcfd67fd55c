package com.dalsalor.yiyuan.bean.share

/**
 * 管理操作（移动、锁定等）可选的原因/目标版块
 */
class CommunityReasonBean(
    var reason: String = "",
    var type: Int = 0,
    /** 列表中选中（本地） */
    var selected: Boolean = false,
    var communityModuleId: Int = 0,
    var communityShowStatus: Int = 0,
    var communityId: String = ""
)
