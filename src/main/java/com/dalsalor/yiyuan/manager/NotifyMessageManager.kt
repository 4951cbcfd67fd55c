/*
 * Checks whether the message a new message replies to has been revoked and, if so, asks the
 * adapter to mark it as revoked.
 */
package com.dalsalor.yiyuan.manager

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.utils.GsonUtils
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 新消息引用（回复）的消息已被撤回时，让列表按撤回刷新
 */
class NotifyMessageManager private constructor() {

    fun checkNotify(
        message: IMMessage,
        revokedIds: List<String>,
        items: List<IMMessage>,
        recyclerView: RecyclerView,
        adapter: MessageAdapter
    ) {
        // A missing extension, JSON that doesn't parse or a bean without a reply all end the check
        // silently.
        val json = message.remoteExtension?.get("replay_message")?.toString() ?: return
        val replay = GsonUtils.fromJson(json, ReplayBean::class.java) ?: return
        if (!replay.haveReplay()) return
        // The quoted message is looked up among the messages already listed and among the revoked
        // ones.
        val quoted = items.firstOrNull { it.serverId.toString() == replay.replayMessageId || it.uuid == replay.replayMessageId }
        // The reply id is checked against revokedIds directly and, when a listed message carries
        // it as serverId or uuid, through that message's serverId, which covers a reply naming the
        // uuid while revokedIds holds server ids.
        if (revokedIds.contains(replay.replayMessageId) || (quoted != null && revokedIds.contains(quoted.serverId.toString()))) {
            adapter.updateRevoked(replay.replayMessageId, recyclerView)
        }
    }

    companion object {
        private val INSTANCE by lazy { NotifyMessageManager() }

        @JvmStatic
        fun getInstance(): NotifyMessageManager = INSTANCE
    }
}
