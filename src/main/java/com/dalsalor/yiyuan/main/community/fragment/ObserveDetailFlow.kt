/*
 * For each detail value, clears the refresh indicator and requests the article's reply pages, then
 * scrolls so position 1 sits at the top.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityDetailFragment.observeDetailFlow(flow: Flow<CommunityDetailBean>) =
    flow.collectLatest {
        binding.refreshLayout.isRefreshing = false
        viewModel.getReplyPages(articleId)
        (binding.recyclerView.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(1, 0)
    }
