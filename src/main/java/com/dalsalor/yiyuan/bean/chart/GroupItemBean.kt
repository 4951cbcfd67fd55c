package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.nim.group.ImTeam

class GroupItemBean(
    var rooName: String? = null,
    var showTips: Boolean = false,
    var team: ImTeam? = null,
    var timeShow: String? = null,
    var unread: String? = null,
    var isDND: Boolean = false,
) {
    fun showUnread(): Boolean = !unread.isNullOrEmpty() && unread != "0"
}
