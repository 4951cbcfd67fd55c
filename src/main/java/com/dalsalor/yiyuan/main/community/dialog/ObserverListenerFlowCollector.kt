/*
 * Forwards each refresh pair to handleRefreshBeans; collectLatest cancels unfinished handling when
 * a newer pair arrives.
 */
package com.dalsalor.yiyuan.main.community.dialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityReplyDetailDialog.collectRefreshFlow(flow: Flow<Pair<*, *>>) {
    flow.collectLatest { pair ->
        handleRefreshBeans(pair)
    }
}
