/*
 * Success callback for sending a comment that clears its subscription entry, then publishes the
 * returned model to sendComment.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean

internal class SendCommentSuccessHandler(private val vm: GameInfoVM) : (BaseDataModel<CommentIdBean>?) -> Unit {
    override fun invoke(model: BaseDataModel<CommentIdBean>?) {
        vm.subscriptionMap["comment/addorupdatecomment"] = null
        // A null model only clears the entry and leaves sendComment unchanged; setting value
        // requires the main thread.
        model?.let { vm.sendComment.value = it }
    }
}
