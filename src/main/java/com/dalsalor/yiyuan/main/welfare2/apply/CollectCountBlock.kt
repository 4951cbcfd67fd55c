/*
 * Collects an Int flow and hands each value to the activity's count update through a
 * CountCollector.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class CollectCountBlock(
    private val flow: Flow<Int>,
    private val activity: WelfareApplyActivity
) {

    suspend operator fun invoke() {
        // collectLatest cancels an update that is still running when a newer count arrives.
        flow.collectLatest(CountCollector(activity)::emit)
    }
}
