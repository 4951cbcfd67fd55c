package com.dalsalor.yiyuan.bean.chart

/** Online members of a room: their total and, per member, the account and online status. */
class NimOnlineUserListBean(
    var onlineTotal: Int = 0,
    var dataList: List<OnlineUser> = emptyList(),
) {
    class OnlineUser(
        var accid: String? = null,
        var status: Int = 0,
    )
}
