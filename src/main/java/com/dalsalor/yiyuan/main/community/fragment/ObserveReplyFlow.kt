/*
 * Each reply emitted is first added through the view model, then the article's reply pages are
 * requested again.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityDetailFragment.observeReplyFlow(flow: Flow<CommunityDetailReplyBean>) =
    flow.collectLatest {
        viewModel.addReply(it)
        viewModel.getReplyPages(articleId)
    }
