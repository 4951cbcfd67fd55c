/*
 * Passes each loading status from a flow to onStatus, cancelling stale handling when a newer
 * status arrives.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import com.dalsalor.yiyuan.custom.LoadingView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun WelfareApplyActivity.collectStatus(flow: Flow<LoadingView.StatusType>) {
    flow.collectLatest { onStatus(it) }
}
