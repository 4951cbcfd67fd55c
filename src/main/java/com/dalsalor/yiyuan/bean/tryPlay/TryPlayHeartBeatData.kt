package com.dalsalor.yiyuan.bean.tryPlay

/**
 * 云试玩心跳：剩余试玩时长（秒）
 */
class TryPlayHeartBeatData(
    var userLessTime: Int = 0
)
