package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

/**
 * Applies the reply bean first, then reloads the reply list for replyKey.
 */
private fun CommunityDetailFragment.onReply(bean: CommunityDetailReplyBean) {
    viewModel.getCommentReplyNestItem(bean)
    // Reload with the view model's default for the second parameter
    viewModel.getReplyPages(articleId)
}
