/*
 * Reloads the dialog's reply detail pages every time the flow emits, ignoring the emitted value.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun CommunityReplyDetailDialog.collectAtLaunch(
    flow: Flow<CommunityManagerBean?>
) {
    flow.collectLatest {
        // The request key pairs the article id as text with the pointed-to comment id as an Int.
        viewModel.getReplyDetailPages(replyHeaderBean.articleId.toString() to pointToCommentId.toInt())
    }
}
