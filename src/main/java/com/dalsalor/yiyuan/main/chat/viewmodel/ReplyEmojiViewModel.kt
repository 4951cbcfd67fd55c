/*
 * Sends an emoji reply to a chat message. Feedback is given only on failure, as a toast showing
 * the server's message or the exception's message.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import app.thread.MainThreadSchedulers
import app.utils.ToastUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 用表情回复一条群聊消息
 */
class ReplyEmojiViewModel : BaseViewModel() {

    fun sendReplyMessage(
        roomId: String?,
        messageId: String?,
        emojiCommonId: String?,
        emojiCommonLabel: String?,
        nickname: String?,
        speakAccId: String?,
    ) {
        // The map allows null values, so each argument is put in even when it is null.
        val params = HashMap<String, Any?>()
        params["roomId"] = roomId
        params["messageId"] = messageId
        params["emojiCommonId"] = emojiCommonId
        params["emojiCommonLabel"] = emojiCommonLabel
        params["nickname"] = nickname
        params["speakAccId"] = speakAccId
        val key = "yunXinImApp/emojiCommonReply"
        RxUtils.dispose(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().httpServer.replyEmojiCommon(setPostParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // A successful reply shows nothing.
                if (!it.isSuccess) ToastUtil.showToast(it.message)
            }, {
                ToastUtil.showToast(it.message)
            })
    }
}
