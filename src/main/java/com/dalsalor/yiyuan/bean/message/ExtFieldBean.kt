/*
 * Holds parsed extField data: a business type and two nullable reply holders, one holding a
 * comment id and the other an article id.
 */
package com.dalsalor.yiyuan.bean.message

/** 互动消息 extField 的内容 */
class ExtFieldBean(
    /** 0 社区动态评论，1、2 游戏评论 */
    var businessType: Int = 0,
    var gameCommentReply: GameCommentReply? = null,
    var communityCommentReply: CommunityCommentReply? = null,
) {
    class GameCommentReply(
        var relaReplyCommentid: String? = null,
    )

    class CommunityCommentReply(
        var relaReplyArticleId: String? = null,
    )
}
