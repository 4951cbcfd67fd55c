/*
 * Forwards a reply result to the optional callback and, when the result did not fail, emits the
 * reply header bean on replyFlow.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean

suspend fun CommunityMessageViewModel.emitReply(
    model: BaseDataModel<CommentIdBean>,
    block: ((BaseDataModel<CommentIdBean>) -> Unit)?,
    replyHeaderBean: CommunityDetailReplyBean
) {
    block?.invoke(model)
    if (model.isFail) {
        return
    }
    replyFlow.emit(replyHeaderBean)
}
