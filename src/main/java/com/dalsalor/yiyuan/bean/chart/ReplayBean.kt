package com.dalsalor.yiyuan.bean.chart

class ReplayBean(
    var replayMessageId: String = "",
    var id: String? = null,
    var replayTopicMessageId: String = "",
    var localMessageId: String = "",
    var replayMessageType: Int = 0,
) {
    fun haveReplay(): Boolean = !replayMessageId.isNullOrEmpty()
}
