package com.dalsalor.yiyuan.bean.tryPlay

/**
 * 云试玩启动信息：排队状态和云手机连接参数
 */
class TryPlayStartData(
    var gameId: Int = 0,
    var gameName: String? = null,
    /** 排队状态，0 无需排队 */
    var lineUpStatus: Int = 0,
    var lineUpNum: Int = 0,
    /** 预计排队时长（秒） */
    var lineUpTime: Int = 0,
    var uToken: String = "",
    var uKey: String = "",
    var pkgName: String = "",
    var userId: String = "",
    var userPhoneId: String = "",
    var deviceId: Long = 0L,
    var devicePosition: Int = 0,
    var orientation: Int = 0,
    /** 剩余试玩时长（秒） */
    var userLessTime: Int = 0,
    /** 登录配置（本地生成） */
    var jsonConfig: String? = null
)
