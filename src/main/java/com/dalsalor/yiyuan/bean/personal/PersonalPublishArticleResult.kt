/*
 * Holds one post's author, counts, text and media fields, and decides whether the media area shows
 * pictures or a vote.
 */
package com.dalsalor.yiyuan.bean.personal

import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean

/** A post in the personal page's publish list. */
class PersonalPublishArticleResult(
    var gameId: String? = null,
    var headImg: String? = null,
    var openid: String = "",
    var title: String? = null,
    var likeCount: String? = null,
    var gameName: String? = null,
    var createTime: String? = null,
    var nickname: String = "",
    var replayCount: String? = null,
    var communityId: String? = null,
    var content: String? = null,
    var fullComment: Int = 0,
    var communityName: String? = null,
    var commentId: String? = null,
    var createTimeShow: String? = null,
    var extra: String? = null,
    var showComment: String? = null,
    var picLists: MutableList<String> = ArrayList(),
    var circleTid: String = "",
    var circleId: String? = null,
    var circleName: String? = null,
    var memberIdentityList: MutableList<String>? = null,
    var viewNum: String? = null,
    var isVote: Int = 0,
    var communityVote: VoteInfoBean? = null,
    var viewNumStrSuffix: String? = null,
    var likeStr: String? = null,
    var replyNumStrSuffix: String? = null,
    var publishType: Int = 0,
) {
    /**
     * True when picLists has any entry or showVoteView() holds; for example, no pictures with
     * isVote 1 and a vote object still gives true.
     */
    fun canShowPicOrVote(): Boolean = picLists.isNotEmpty() || showVoteView()

    /**
     * Both parts must hold: isVote 1 with a null communityVote gives false, and so does vote data
     * with isVote 0.
     */
    fun showVoteView(): Boolean = isVote == 1 && communityVote != null
}
