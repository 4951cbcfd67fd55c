package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * 我的兴趣圈（群聊），message 之后的字段由本地会话补充
 */
class MyInterestCircleBean(
    var circleTid: String = "",
    var message: String? = null,
    var messagePreFix: MessagePreFix? = null,
    var fromUserInfo: Any? = null,
    var bubble: Bubble? = null,
    var recentContact: RecentContact? = null
) {
    /** 会话未读气泡 */
    class Bubble(
        var type: ChatGroupPromptType,
        var content: String = ""
    )

    /** 最新消息前缀（如 @我、群公告） */
    class MessagePreFix
}
