/*
 * Passes each emitted pair to onRewardPair, suspending the caller until the flow completes.
 */
package com.dalsalor.yiyuan.main.community.dialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityRewardDialog.collectRewardPairs(flow: Flow<Pair<*, *>>) {
    flow.collectLatest {
        onRewardPair(it)
    }
}
