/*
 * Collects loading statuses from a flow through collectStatus, scoped to the given owner's
 * lifecycle and minimum active state.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun WelfareApplyActivity.observeStatus(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<LoadingView.StatusType>
) {
    // The owner's lifecycle, not necessarily the activity's, governs collection.
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        collectStatus(flow)
    }
}
