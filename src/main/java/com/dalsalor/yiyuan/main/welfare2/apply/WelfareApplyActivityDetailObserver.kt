/*
 * Runs collectFlowAtStart on the given flow inside yyRepeatOnLifecycle, keyed to a lifecycle
 * state.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun WelfareApplyActivity.observeDetail(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>
) {
    // The lifecycle comes from owner, which need not be this activity.
    owner.lifecycle.yyRepeatOnLifecycle(state) { collectFlowAtStart(flow) }
}
