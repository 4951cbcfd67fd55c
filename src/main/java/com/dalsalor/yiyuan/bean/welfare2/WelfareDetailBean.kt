/*
 * Mutable holder for one welfare activity's detail: title and game icon, several Int fields that
 * default to 0, a picture list with its description, award entries in welfareContentList and an
 * optional EmptyActivityContent. Every property has a default, so the class can be built with no
 * arguments, and both lists start empty and mutable.
 */
package com.dalsalor.yiyuan.bean.welfare2

/**
 * Nullable strings stand for values that may be absent, while activityPicDes and specialRemark
 * default to empty strings, so readers of those two need no null check.
 */
class WelfareDetailBean(
    var canJoin: Int = 0,
    var sendType: Int = 0,
    var ortherSendType: String? = null,
    var title: String? = null,
    var rebateType: Int = 0,
    var autoSend: Int = 0,
    var gameIcon: String? = null,
    var gameNamePrefix: String? = null,
    var activityPicDes: String = "",
    var activityPicList: MutableList<String> = mutableListOf(),
    var specialRemark: String = "",
    var sendTime: String? = null,
    var overDate: Int = 0,
    var activityTemplate: Int = 0,
    var welfareContentList: MutableList<WelfareAwardBean> = mutableListOf(),
    var activityType: Int = 0,
    var emptyActivityContent: EmptyActivityContent? = null,
    var activityTimeType: Int = 0,
    var activityTime: String? = null,
    var activityEndTime: String? = null,
    var openserverType: Int = 0,
    var openserverMsg: String? = null,
) {
    /** 无档位活动的充值要求与奖励说明 */
    class EmptyActivityContent(
        var money: String? = null,
        var moneyDescription: String? = null,
        var content: String? = null,
    )
}
