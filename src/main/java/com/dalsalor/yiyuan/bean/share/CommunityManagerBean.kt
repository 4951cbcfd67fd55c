package com.dalsalor.yiyuan.bean.share

/**
 * 当前用户在社区中的管理权限
 */
class CommunityManagerBean(
    var manager: Boolean = false,
    var managerType: Int = 0,
    var authCodes: List<Int> = emptyList()
)
