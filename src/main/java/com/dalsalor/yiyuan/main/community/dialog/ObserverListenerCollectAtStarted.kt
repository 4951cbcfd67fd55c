/*
 * Collects reply detail beans from a flow and calls handleDetailReply for each one, which triggers
 * a reply refresh.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * 处理 STARTED 时的流数据收集
 */
internal suspend fun CommunityReplyDetailDialog.observeCollectAtStarted(
    scope: CoroutineScope,
    flow: Flow<CommunityDetailReplyBean>
) {
    // Suspends until the flow completes, so each emitted bean leads to one refresh.
    flow.collect { communityDetailReplyBean ->
        handleDetailReply(communityDetailReplyBean)
    }
}
