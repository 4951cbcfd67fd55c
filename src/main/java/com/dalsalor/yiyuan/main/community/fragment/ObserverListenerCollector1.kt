package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.CoroutineScope

class ObserverListenerCollector1(
    val scope: CoroutineScope,
    val fragment: CommunityDetailFragment
) {
    suspend operator fun invoke(reply: CommunityDetailReplyBean) {
        // Each reply is added first, then the replies for fragment.articleId are reloaded.
        fragment.viewModel.addReply(reply)
        fragment.viewModel.getReplyPages(fragment.articleId)
    }
}
