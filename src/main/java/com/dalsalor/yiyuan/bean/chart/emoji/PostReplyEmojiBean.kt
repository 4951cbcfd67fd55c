package com.dalsalor.yiyuan.bean.chart.emoji

/**
 * 表情回复的目标消息：所在房间、消息 id 和发言人
 */
class PostReplyEmojiBean(
    var roomId: String? = null,
    var roomName: String? = null,
    var messageId: String? = null,
    var nickname: String? = null,
    var speakAccId: String? = null,
)
