/*
 * Lists the prompt kinds a group chat row can show; NONE means no prompt.
 */
package com.dalsalor.yiyuan.enums

/**
 * 群聊列表中会话的提示类型
 */
enum class ChatGroupPromptType {
    NONE,
    UNREAD,
    AIT,
    REPLY,
    RED_PACKAGE,
    COMMUNITY,
    WIKI
}
