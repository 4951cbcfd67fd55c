/*
 * Swaps in the new reply only when the item's current reply has the same articleId.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

/**
 * description: 对articleId相同的回复进行更新
 */
fun CommunityDetailViewModel.updateCommentReplyNestItem(paging: CommunityBeanPaging, newData: CommunityDetailReplyBean): CommunityBeanPaging {
    // A null replyBean or a different articleId both return the original paging object untouched.
    return paging.replyBean?.takeIf {
        it.articleId == newData.articleId
    }?.run {
        // copy keeps every other field of the paging item as it was.
        paging.copy(replyBean = newData)
    } ?: paging
}
