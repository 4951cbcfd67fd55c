/*
 * Collects an untyped flow for the reply detail dialog. It casts each element to a paging/status
 * pair and passes it to handleAdminMorePair, which forwards both parts to the admin "more" dialog.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * 处理流数据收集的第三个回调
 */
internal suspend fun CommunityReplyDetailDialog.collectAdminMorePairs(scope: CoroutineScope, flow: Flow<*>) {
    // Suspends the caller until the flow completes, handling elements one at a time in the order
    // they are emitted.
    flow.collect { flowData ->
        // 每个元素是分页数据与状态组成的 Pair
        handleAdminMorePair(flowData as Pair<CommunityBeanPaging, CommunityStatusBean>)
    }
}
