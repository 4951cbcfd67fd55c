/*
 * Passes a post-reply result to the optional callback first, so failures reach it too, then emits
 * the post bean on postReplyFlow only when the result succeeded.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean

suspend fun CommunityMessageViewModel.emitPostReply(
    model: BaseDataModel<CommentIdBean>,
    block: ((BaseDataModel<CommentIdBean>) -> Unit)?,
    bean: CommunityDetailBean
) {
    block?.invoke(model)
    if (model.isFail) {
        return
    }
    postReplyFlow.emit(bean)
}
