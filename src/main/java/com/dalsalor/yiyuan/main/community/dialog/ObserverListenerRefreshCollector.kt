/*
 * Runs collectRefreshFlow inside yyRepeatOnLifecycle on the owner's lifecycle at minActiveState;
 * each collected pair then reaches handleRefreshBeans, which calls callRefreshReply.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun CommunityReplyDetailDialog.collectRefreshAtStarted(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Pair<*, *>>
) {
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        collectRefreshFlow(flow)
    }
}
