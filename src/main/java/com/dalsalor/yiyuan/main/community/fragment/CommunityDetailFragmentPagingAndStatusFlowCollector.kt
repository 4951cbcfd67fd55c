/*
 * Collects paired paging and status values and refreshes the fragment's detail with each pair.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityDetailFragment.collectPagingAndStatus(flow: Flow<Pair<CommunityBeanPaging, CommunityStatusBean>>) {
    // The pair is destructured in the lambda, and collectLatest restarts the block for each newer
    // pair.
    flow.collectLatest { (paging, status) ->
        updateDetail(paging, status)
    }
}
