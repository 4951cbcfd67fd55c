/*
 * Hands a floor-reply result to the optional callback, then emits the header and floor reply beans
 * as one pair on floorReplyFlow unless the result failed.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean

suspend fun CommunityMessageViewModel.emitFloorReply(
    model: BaseDataModel<CommentIdBean>,
    block: ((BaseDataModel<CommentIdBean>) -> Unit)?,
    replyHeaderBean: CommunityDetailReplyBean,
    replyFloorBean: CommunityDetailReplyBean
) {
    block?.invoke(model)
    if (model.isFail) {
        return
    }
    floorReplyFlow.emit(replyHeaderBean to replyFloorBean)
}
