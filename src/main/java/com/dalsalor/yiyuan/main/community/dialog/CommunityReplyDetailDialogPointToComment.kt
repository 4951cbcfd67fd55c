package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import kotlinx.coroutines.delay

// Marks the reply as pointed to, then clears the mark after 3 seconds
suspend fun CommunityReplyDetailDialog.pointToCommentDelay(
    communityBeanPaging: CommunityBeanPaging
) {
    viewModel.pointToCommentCallback(
        communityBeanPaging.replyBean.copy(
            needPointToComment = true
        )
    )
    // Both calls send copies, so the paging bean's own reply keeps its original flag while the
    // mark toggles.
    delay(3000)
    viewModel.pointToCommentCallback(
        communityBeanPaging.replyBean.copy(
            needPointToComment = false
        )
    )
}
