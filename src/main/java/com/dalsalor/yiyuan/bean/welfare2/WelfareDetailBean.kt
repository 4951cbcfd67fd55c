package com.dalsalor.yiyuan.bean.welfare2

class WelfareDetailBean(
    var canJoin: Int = 0,
    var sendType: String? = null,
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
    var activityTemplate: String? = null,
    var welfareContentList: MutableList<WelfareAwardBean> = mutableListOf(),
    var activityType: String? = null,
    var emptyActivityContent: String? = null,
    var activityTimeType: String? = null,
    var activityTime: String? = null,
    var activityEndTime: String? = null,
)
