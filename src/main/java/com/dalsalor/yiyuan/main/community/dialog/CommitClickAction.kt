/*
 * Sends text from the comment dialog as a reply under the given reply bean, then reports the send
 * and whether it succeeded.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

class CommitClickAction(
    private val dialog: CommunityReplyDetailDialog, private val bean: CommunityDetailReplyBean
) : Function1<CommentDialog.CommitBean, Unit> {
    override fun invoke(commit: CommentDialog.CommitBean) {
        // The send uses the dialog's detail bean, read at click time.
        dialog.messageViewModel
            .postComment(
                dialog.detailBean,
                bean,
                commit
            ) {
                // Runs when postComment delivers its result, so the report records failures as
                // well as successes.
                CommunityDetailGioHelper.instance.reportReplyDialogSend(
                    commit,
                    bean,
                    1,
                    it.isSuccess
                )
            }
    }
}
