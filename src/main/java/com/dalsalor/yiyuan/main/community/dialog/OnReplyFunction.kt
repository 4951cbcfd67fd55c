/*
 * Acts as a commit handler: invoking it posts the submitted text as a reply to one reply entry.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.dialog.CommentDialog

/**
 * 提交回复评论后的回调
 */
internal class OnReplyFunction(private val dialog: CommunityReplyDetailDialog, private val bean: CommunityDetailReplyBean) : (CommentDialog.CommitBean) -> Unit {
    override fun invoke(it: CommentDialog.CommitBean) {
        // The same commit data and target reply also go to CommentReplyCallback.
        dialog.messageViewModel.postComment(dialog.detailBean, bean, it, CommentReplyCallback(it, bean))
    }
}
