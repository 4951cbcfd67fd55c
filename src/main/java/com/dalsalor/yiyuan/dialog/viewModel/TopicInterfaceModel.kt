/*
 * Posts IM message data to two endpoints: turning a message into a topic comment, and replying to
 * a comment. Each method tracks its request under its own subscriptionMap key and cancels the
 * previous one first. Results arrive on the main thread. A successful response goes to onSuccess
 * with its message, a failed response to onError with its code and message, and a stream error to
 * onError with code 1.
 */
package com.dalsalor.yiyuan.dialog.viewModel

import listener.TopicResultListener
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.utils.RxUtils

class TopicInterfaceModel : BaseViewModel() {

    /**
     * 转到主贴
     */
    fun tranToTopicInterface(tid: String, messageContent: String, messageId: String, serverId: String, listener: TopicResultListener) {
        val params = HashMap<String, Any?>()
        params["tid"] = tid
        params["messageContent"] = messageContent
        params["messageId"] = messageId
        // The serverId argument is sent under the key serverMessageId.
        params["serverMessageId"] = serverId

        RxUtils.cancel(subscriptionMap["yunXinImApp/imMessage2Comment"])
        val disposable = BTApp.getInstances().httpServer.imMessage2Comment(setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe ({
                    subscriptionMap["yunXinImApp/imMessage2Comment"] = null
                    // Success is decided by the response's isSuccess flag, not by checking the
                    // code directly.
                    if (it.isSuccess) {
                        listener.onSuccess(it.message)
                    }else {
                        listener.onError(it.code, it.message)
                    }
                }, {
                    // Stream errors use a fixed code 1, with an empty string when the throwable
                    // has no message.
                    listener.onError(1, it.message ?: "")
                })
        subscriptionMap["yunXinImApp/imMessage2Comment"] = disposable
    }

    /**
     * 回复的接口
     */
    fun replayTopicInterface(commentId: String, content: String, tid: String, contentType: Int, sendAccId: String, replayTopicMessageId: String, replyMessageId: String, listener: TopicResultListener) {
        val params = HashMap<String, Any?>()
        params["commentId"] = commentId
        params["content"] = content
        params["tid"] = tid
        params["sendAccId"] = sendAccId
        params["contentType"] = contentType
        // The replayTopicMessageId argument is sent as replyTopicMessageId.
        params["replyTopicMessageId"] = replayTopicMessageId
        params["replyMessageId"] = replyMessageId
        // Uses a separate key from the method above, so a reply never cancels a pending
        // message-to-comment request.
        RxUtils.cancel(subscriptionMap["yunXinImApp/imCommentReply"])
        val disposable = BTApp.getInstances().httpServer.imCommentReply(setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe ({

                    subscriptionMap["yunXinImApp/imCommentReply"] = null
                    if (it.isSuccess) {
                        listener.onSuccess(it.message)
                    }else {
                        listener.onError(it.code, it.message)
                    }
                }, {
                    // Error handling matches the method above: code 1, with an empty string when
                    // there is no message.
                    listener.onError(1, it.message ?: "")
                })
        // Stored after subscribe, so the next reply call can cancel it.
        subscriptionMap["yunXinImApp/imCommentReply"] = disposable
    }

}
