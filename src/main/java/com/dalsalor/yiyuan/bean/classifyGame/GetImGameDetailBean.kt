package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 群聊活动关联的游戏详情
 */
class GetImGameDetailBean(
    var gameId: Int? = null,
    /** 1 已预约 */
    var reserve: Int? = null,
    /** 报名的活动（本地填写） */
    var activityId: String? = null,
    var activityName: String? = null
)
