/*
 * Describes the message that a chat message replies to, with its type and content.
 */
package com.dalsalor.yiyuan.bean.chart

class ReplayBean(
    var replayMessageId: String = "",
    var id: String? = null,
    var replayTopicMessageId: String = "",
    var localMessageId: String = "",
    var replayMessageType: Int = 0,
    var isText: Boolean = false,
    var linkUrl: String? = null,
    var imgContent: String? = null,
    var imgDetailUrl: String? = null,
) {
    /**
     * True only for a non-empty replayMessageId, so the default "" means no reply.
     */
    fun haveReplay(): Boolean = !replayMessageId.isNullOrEmpty()
}
