package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.community.Author

/**
 * 帖子详情
 */
data class CommunityDetailBean(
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
    var replayCountStr: String? = null,
    var communityName: String? = null,
    /** 发帖类型，对应 EditPostType.publishType */
    var publishType: Int = 0,
    /** 是否投票帖 */
    var isVote: Boolean = false,
    var communityVote: VoteInfoBean? = null,
    /** 1 已关注作者 */
    var focusStatus: Int? = null,
    /** 点赞结果：1 已点赞 */
    var type: Int = 0,
    var likeShow: String? = null,
    var likeShowStr: String? = null,
    var title: String? = null,
    /** 帖子图片地址 */
    var picListList: List<String>? = null,
    var moduleId: Long = 0L,
)
