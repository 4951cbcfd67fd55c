/*
 * A function object that runs with the result of sending a reply and reports that send to
 * CommunityDetailGioHelper, passing the commit data, the reply bean, a fixed 1 and whether the
 * result was a success.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

/**
 * 回复发出后的上报，带上是否发送成功
 */
internal class CommentReplyCallback(
    private val commit: CommentDialog.CommitBean,
    private val bean: CommunityDetailReplyBean
) : (BaseDataModel<CommentIdBean>) -> Unit {
    override fun invoke(result: BaseDataModel<CommentIdBean>) {
        CommunityDetailGioHelper.instance.reportReplyDialogSend(commit, bean, 1, result.isSuccess)
    }
}
