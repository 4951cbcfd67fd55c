/*
 * Holds one reply's text, the content it replies to, and link and id fields; hasSecondComment()
 * checks replyCommentid.
 */
package com.dalsalor.yiyuan.bean.personal

class PersonalReplayBean(
    var replyNickname: String? = null,
    var content: String? = null,
    var byContent: String? = null,
    var picList: String = "",
    var publishType: Int = 0,
    var relaType: Int = 0,
    var communityUrl: String? = null,
    var relaCommentid: String = "",
    var gameId: String = "",
    var circleId: String? = null,
    var circleTid: String? = null,
    var articleId: Int = 0,
    var replyCommentid: Int = 0,
    var gameName: String? = null,
) {
    /**
     * Any non-zero id counts as present, negative ones included; 0, the default, means none.
     */
    fun hasSecondComment(): Boolean = replyCommentid != 0
}
