/*
 * One community in a list: logo and circleId default to empty strings, communityName and tid may
 * be null, and hasSelected starts false.
 */
package com.dalsalor.yiyuan.bean.community

class TopCommunityBean(
    var communityLogo: String = "",
    var communityName: String? = null,
    var hasSelected: Boolean = false,
    var inPlaying: Int = 0,
    var communityId: Int = 0,
    var circleId: String = "",
    var gameId: Int = 0,
    /** 社区群聊的会话类型与群 id */
    var nimRoomType: Int = 0,
    var tid: String? = null,
)
