package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.nim.group.ImTeam
import com.netease.nimlib.sdk.msg.model.RecentContact

/** A row of "my groups": the team, its latest contact entry and how it is shown. */
class GroupItemBean(
    var rooName: String? = null,
    var showTips: Boolean = false,
    var timeShow: String? = null,
    var unread: String? = null,
    var isDND: Boolean = false,
) {
    lateinit var team: ImTeam
    var recentContact: RecentContact? = null

    fun showUnread(): Boolean = !unread.isNullOrEmpty() && unread != "0"
}
