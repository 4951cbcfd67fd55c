package com.dalsalor.yiyuan.bean.chart

/** One emoji reply row under a message; itemType 1 is the "load more" entry. */
class ReplyOfMessageList(
    var itemType: Int = 0,
    var hasGone: Boolean = false,
    var replyOfEmojiUserData: ReplyOfEmojiUserList? = null,
    var emojiCommonUrl: String? = null,
    var replyNum: Int = 0,
)
