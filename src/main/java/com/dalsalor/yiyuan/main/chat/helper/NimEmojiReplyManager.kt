/*
 * Keeps emoji replies by message id in a process-wide singleton. fetchEmojiReplies turns the HTTP
 * call into a suspending call, and putEmojiReply stores results by messageId. showReply refetches
 * one message and then signals the vote helper's detail LiveData so observers redraw.
 */
package com.dalsalor.yiyuan.main.chat.helper

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.ReplyEmojiListBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * 消息的表情回复：按消息 id 拉取并缓存，有人新回复时刷新那条消息
 */
class NimEmojiReplyManager private constructor() {

    /**
     * A concurrent map, since showReply writes to it from GlobalScope's background threads.
     */
    private val replies = ConcurrentHashMap<String, ReplyEmojiListBean>()

    /** 拉取一组消息的表情回复，失败时为失败结果 */
    suspend fun fetchEmojiReplies(ids: List<String>): BaseDataListModel<ReplyEmojiListBean> =
        suspendCancellableCoroutine { continuation ->
            val params = HashMap<String, Any>()
            // Ids are sent as one comma-separated string, so ["a","b"] becomes "a,b".
            params["messageIds"] = ids.joinToString(",")
            // Errors do not throw. They resume with a failed model that carries the error message,
            // so callers only check isSuccess.
            BTApp.getInstances().httpServer.getEmojiReplyList(BasePresenter.setPostParams(params))
                .subscribe({ continuation.resume(it) }, { continuation.resume(BaseDataListModel.onFail(it.message)) })
        }

    fun putEmojiReply(bean: ReplyEmojiListBean) {
        // Beans without a messageId are dropped, and a later bean for the same id replaces the
        // earlier one.
        bean.messageId?.let { replies[it] = bean }
    }

    /** 收到新的表情回复通知：重新拉取该消息的回复并刷新列表 */
    fun showReply(messageId: String) {
        GlobalScope.launch {
            val result = fetchEmojiReplies(listOf(messageId))
            if (result.isSuccess) {
                result.dataList?.forEach { putEmojiReply(it) }
                // Uses postValue because this runs off the main thread, and the value is only a
                // signal.
                NimVoteHelper.INSTANCE.detailLiveData.postValue(Unit)
            }
        }
    }

    companion object {
        private val INSTANCE by lazy { NimEmojiReplyManager() }

        @JvmStatic
        fun getInstance(): NimEmojiReplyManager = INSTANCE
    }
}
