/*
 * Holds one message detail: its text, type and timing, and an Action whose args carry the ids a
 * tap needs, such as game, article, comment and mention data. Data and Action default to empty
 * objects, while args stays null until it is set.
 */
package com.dalsalor.yiyuan.bean.message

class MessageDetailBean(
    var data: Data = Data(),
) {
    class Data(
        var createTime: Long = 0,
        var title: String? = null,
        var content: String? = null,
        var msgListType: String? = null,
        var mid: String? = null,
        var id: String? = null,
        var msgType: Int = 0,
        var action: Action = Action(),
        var clickOrigin: Int = 0,
        var page: String? = null,
        var systemMsgNum: String? = null,
    ) {
        class Action(
            var type: Int = 0,
            var args: ActionBean? = null,
        ) {
            class ActionBean(
                var link_id: String? = null,
                var gametab: Int = 0,
                var gameid: String? = null,
                var gameName: String = "",
                var type: String? = null,
                var args: String? = null,
                var objType: Int = 0,
                var url: String = "",
                var replyCommentId: Int = 0,
                var replySecondCommentId: Int = 0,
                var articleId: String? = null,
                var commentId: Int = 0,
                var objId: String = "",
                var replyType: Int = 0,
                var messageId: String? = null,
                var sendUserName: String? = null,
                var tid: String? = null,
            ) {
                /**
                 * A second-level reply exists when replySecondCommentId is any non-zero id.
                 */
                fun hasSecondComment(): Boolean = replySecondCommentId != 0
                /**
                 * Mention info counts only when messageId and sendUserName are both non-null and
                 * non-empty; either one alone returns false.
                 */
                fun hasAitInfo(): Boolean = !messageId.isNullOrEmpty() && !sendUserName.isNullOrEmpty()
            }
        }
    }
}
