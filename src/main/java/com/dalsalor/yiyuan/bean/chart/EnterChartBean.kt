package com.dalsalor.yiyuan.bean.chart

class EnterChartBean(
    var code: Int = 0,
    var dataList: List<DataList>? = null,
    var canSeeQuestion: Boolean = false,
    var message: String? = null,
    var data: Data? = null,
) {
    class DataList(
        var communityRule: String? = null,
        var gameId: Int = 0,
        var roomId: String = "",
        var roomName: String? = null,
        var sessionType: Int = 0,
        var tid: String = "",
        var accid: String = "",
        var mute: String? = null,
        var muteTime: String? = null,
        var token: String? = null,
        var gameName: String = "",
        var realRoomName: String? = null,
        var communityNotice: CommunityNotice? = null,
        var hasCommunityRed: Boolean = false,
        var communityId: String? = null,
        var backgroundImg: String? = null,
        var returnStatus: Int = 0,
        var firstEnterGameRoom: Boolean = false,
        var todayFirstEnterRoom: Int = 0,
    ) {
        class CommunityNotice(
            var id: String? = null,
            var title: String? = null,
            var content: String? = null,
        )
    }
    /** Shown when entering is refused, e.g. the real-name check: a title, a text and a link. */
    class Data(
        var title: String? = null,
        var content: String? = null,
        var url: String? = null,
    )
}
