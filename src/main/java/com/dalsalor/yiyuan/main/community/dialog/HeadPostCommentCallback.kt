/*
 * Callback for the send-reply response that forwards the committed comment, the dialog's header
 * bean and the outcome to the reply-dialog send report.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import kotlin.jvm.functions.Function1

class HeadPostCommentCallback(
    private val commitBean:CommentDialog.CommitBean,
    private val dialog:CommunityReplyDetailDialog
) : Function1<BaseDataModel<CommentIdBean>, Unit> {

    override fun invoke(model: BaseDataModel<CommentIdBean>) {
        // Reads replyHeaderBean when the response arrives, so it reports whatever header the
        // dialog holds at that moment.
        CommunityDetailGioHelper.reportReplyDialogSend(
            commitBean,
            dialog.replyHeaderBean,
            1,
            model.isSuccess
        )
    }
}
