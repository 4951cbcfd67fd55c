package com.dalsalor.yiyuan.bean.share

/**
 * 锁定回复的原因（或移动的目标版块）
 */
class LockCommunityReasonBean(
    var id: Int = 0,
    var reason: String = "",
    var communityModuleId: Int = 0,
    var communityShowStatus: Int = 0,
    var type: Int = 0
)
