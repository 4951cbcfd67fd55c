/*
 * Chooses one tip after the first page of a group chat loads. A mention of the user wins and is
 * recorded as TIP_AIT at index + 1. Otherwise, when unread messages exceed tipCount, an unread tip
 * position is recorded and its text is set on the view model.
 */
package com.dalsalor.yiyuan.main.chat.helper

import com.dalsalor.yiyuan.bean.chart.AitPriorityBean
import com.dalsalor.yiyuan.main.chat.model.ChartReceiverModel
import com.dalsalor.yiyuan.main.chat.model.helper.MessageIdHelper
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 进群加载首屏后的提示：@我 的消息优先，否则未读较多时提示“N条新消息”，点击提示滚到对应位置
 */
class NimTipsHelper private constructor() {

    fun showTips(
        model: ChartReceiverModel,
        tid: String,
        items: List<IMMessage>,
        unreadCount: Int,
        accId: String,
        pageSize: Int,
        tipCount: Int,
        viewModel: ChartRoomViewModel,
        aitPriority: AitPriorityBean?,
    ) {
        // 点通知进来的 @ 消息优先，其次是列表里最早一条 @我 的消息
        val aitIndex = aitPriority?.messageId?.takeIf { it.isNotEmpty() }?.let { id ->
            items.indexOfFirst { MessageIdHelper.getMessageId(it) == id }
        }?.takeIf { it >= 0 } ?: items.indexOfFirst { it.sessionId == tid && isAitMe(it, accId) }
        // The mention tip returns early, so the unread tip is never set in the same call.
        if (aitIndex >= 0) {
            model.setTipPosition(aitIndex + 1)
            model.setTipType(TIP_AIT)
            viewModel.getAtTipShow().set(true)
            return
        }
        if (unreadCount > tipCount) {
            // Example: 50 items, pageSize 20 and 35 unread give shown 20, position 31 and the text
            // "20+条新消息". 8 unread with tipCount 5 give position 43 and "8条新消息".
            val shown = unreadCount.coerceAtMost(pageSize).coerceAtMost(items.size)
            model.setTipPosition((items.size - shown + 1).coerceAtLeast(1))
            model.setTipType(TIP_UNREAD)
            viewModel.unreadText.set(if (unreadCount > pageSize) "${pageSize}+条新消息" else "${unreadCount}条新消息")
            viewModel.unreadVisible.set(true)
        }
    }

    private fun isAitMe(message: IMMessage, accId: String): Boolean {
        // A message mentions the user when its remote extension has a mentions list that contains
        // "all" or accId. Any other shape counts as no mention.
        val mentions = message.remoteExtension?.get("mentions") as? List<*> ?: return false
        return mentions.contains("all") || mentions.contains(accId)
    }

    companion object {
        /** 提示类型，与 ChartReceiverModel.scrollToTip 的打点对应 */
        private const val TIP_UNREAD = 0
        private const val TIP_AIT = 2

        private val INSTANCE by lazy { NimTipsHelper() }

        @JvmStatic
        fun getInstance(): NimTipsHelper = INSTANCE
    }
}
