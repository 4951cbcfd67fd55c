/*
 * Error callback for sending a comment that clears the "comment/addorupdatecomment" subscription
 * entry and publishes a failure model.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean

internal class SendCommentErrorHandler(private val vm: GameInfoVM) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        vm.subscriptionMap["comment/addorupdatecomment"] = null
        // The value is set directly, so this must run on the main thread; code -1 marks the
        // failure.
        vm.sendComment.value = BaseDataModel<CommentIdBean>().apply {
            code = -1
        }
    }
}
