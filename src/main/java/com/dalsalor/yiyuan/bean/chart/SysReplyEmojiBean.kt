package com.dalsalor.yiyuan.bean.chart

/** A notification that someone replied to a message with an emoji. */
class SysReplyEmojiBean(
    var messageId: String? = null,
    var replyOfMessageData: ReplyOfMessageList? = null,
)
