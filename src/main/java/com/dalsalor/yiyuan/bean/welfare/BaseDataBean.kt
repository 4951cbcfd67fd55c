/*
 * Holds one application record's game, role, server, order, status and timing fields, a Float
 * charge amount, screenshot URLs and a list of WelfareTitleRectifyBean models.
 */
package com.dalsalor.yiyuan.bean.welfare

import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean

/**
 * The two lists default to empty while most strings default to null, so a no-argument instance can
 * be iterated without null checks.
 */
class BaseDataBean(
    var activityModel: Int = 0,
    var activityModelList: MutableList<WelfareTitleRectifyBean> = mutableListOf(),
    var applyResultId: Int = 0,
    var chargeMoney: Float = 0f,
    var commitTime: String? = null,
    var gameIcon: String? = null,
    var gameName: String? = null,
    var gameNamePrefix: String? = null,
    var handleStatus: Int = 0,
    var joinActivityTime: String? = null,
    var nickName: String? = null,
    var openserverTime: String? = null,
    var orderId: String? = null,
    var orderStatusMsg: String? = null,
    var pfgameId: Int = 0,
    var playerMsg: String? = null,
    var receiveType: Int = 0,
    var role: String? = null,
    var screenshotUrls: ArrayList<String> = ArrayList(),
    var server: String? = null,
    var showApplyAgain: Boolean = false,
    var fanAccount: String? = null,
    var activityModelStatusNew: String? = null,
    var activityModelRemark: String? = null,
)
