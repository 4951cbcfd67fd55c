package com.dalsalor.yiyuan.bean.community

/** 社区签到信息 */
class CommunitySignInfoBean(
    var signId: Int = 0,
    /** 漏签天数 */
    var leakDayNum: Int = 0,
    /** 剩余补签次数 */
    var lessSupNum: Int = 0,
    var gameId: Int = 0,
    var packageName: String? = null,
    var gameDeceive: Int = 0,
)
