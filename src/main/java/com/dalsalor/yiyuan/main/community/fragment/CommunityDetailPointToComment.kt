/*
 * Highlights the targeted first-level comment, optionally locates a second-level reply inside it,
 * then removes the highlight after three seconds by pushing copies of the reply bean through the
 * view model.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommentJumpInfo
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import kotlinx.coroutines.delay

private suspend fun CommunityDetailFragment.scrollToCommentAfterDelay(communityBeanPaging: CommunityBeanPaging, commentJumpInfo: CommentJumpInfo) {
    viewModel.uploadDialogCallback(communityBeanPaging.replyBean.copy(isHighlight = true)) // 高亮显示一级评论
    // A missing id becomes 0, so the reply is located only for a positive id with jump type 1.
    val beanSecond = commentJumpInfo.commentIdSecond ?: 0  //二级评论回复时指定高亮显示哪一条:二级回复评论id
    if (beanSecond > 0 && commentJumpInfo.type == 1) {
        locateReply(communityBeanPaging.replyBean, false, beanSecond)
    }
    delay(3000)
    viewModel.uploadDialogCallback(communityBeanPaging.replyBean.copy(isHighlight = false))
}
