/*
 * Reports whether a reply post succeeded once its result returns, using the same report call that
 * CommitClickAction makes inline.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

class ReplyResultAction(private val commit: CommentDialog.CommitBean, private val bean: CommunityDetailReplyBean) : Function1<BaseDataModel<CommentIdBean>, Unit> {
    override fun invoke(baseDataModel: BaseDataModel<CommentIdBean>) {
        // The constant 1 matches the value CommitClickAction passes, so both paths report a send
        // the same way.
        CommunityDetailGioHelper.instance.reportReplyDialogSend(
            commit,
            bean,
            1,
            baseDataModel.isSuccess
        )
    }
}
