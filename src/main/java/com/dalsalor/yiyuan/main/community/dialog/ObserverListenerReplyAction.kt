/*
 * Passes the bean to updateCommentReplyNestItem, then calls getCommentReplyNestItem with
 * replyHeaderBean, in that order.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

internal fun CommunityReplyDetailDialog.handleReplyBean(bean: CommunityDetailReplyBean) {
    viewModel.updateCommentReplyNestItem(bean)
    viewModel.getCommentReplyNestItem(replyHeaderBean)
}
