package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.community.Author

/**
 * 帖子详情
 */
class CommunityDetailBean(
    var articleId: Long = 0L,
    var gameId: Long = 0L,
    var communityId: Long = 0L,
    var circleId: String = "",
    var author: Author? = null,
    var content: String? = null,
    var replyType: Int = 0,
    var collectStatus: Int = 0,
    var collectTotal: Int? = null,
    var praiseSelf: Int = 0,
    var likeCountStr: String? = null,
    var replayCountStr: String? = null
)
