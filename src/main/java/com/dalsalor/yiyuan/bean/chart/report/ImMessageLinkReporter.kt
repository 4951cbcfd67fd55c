/*
 * A process-wide singleton whose counts live only in memory for the life of the process.
 */
package com.dalsalor.yiyuan.bean.chart.report

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 群聊链接类消息的上报：点击次数按消息 uuid 累计；投票消息生成上报用的 bean。
 */
object ImMessageLinkReporter {

    private val clickCounts = HashMap<String, Int>()

    class MessageBean(val uuid: String?, val sessionId: String?) {
        // 1 选中, 2 取消选中
        var voteSelect: Int = 0
    }

    fun reportClickCount(message: IMMessage) {
        val key = message.uuid ?: return
        // Example: the third click on one uuid stores 3. Messages without a uuid are not counted.
        clickCounts[key] = (clickCounts[key] ?: 0) + 1
    }

    fun createCommunityVote(message: IMMessage) = MessageBean(message.uuid, message.sessionId)
}
